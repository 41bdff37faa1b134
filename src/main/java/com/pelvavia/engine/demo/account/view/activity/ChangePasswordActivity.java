/*
 * Holds the password-change form's logic. textChange enables the submit button only while all
 * three fields hold text. submit stops with a toast when the new password and its confirmation
 * differ; otherwise it posts the user id with the old and new passwords. ChangePasswordActivity_
 * assigns the views and attaches the listeners, so these methods assume its onCreate has run.
 */
package com.pelvavia.engine.demo.account.view.activity;

import android.widget.Button;
import android.widget.EditText;

import com.loopj.android.http.RequestParams;
import com.pelvavia.engine.demo.App;
import com.pelvavia.engine.demo.common.utils.Utils;
import com.pelvavia.engine.demo.common.view.BaseActivity;

/**
 * Changes the logged-in user's password on the demo server; ChangePasswordResponseHandler answers.
 */
public class ChangePasswordActivity extends BaseActivity {
    public static final long serialVersionUID = 0L;

    EditText etOldPassword;
    EditText etNewPassword;
    EditText etConfirmPassword;
    Button btnSubmit;

    void textChange() {
        btnSubmit.setEnabled(etOldPassword.length() > 0 && etNewPassword.length() > 0 && etConfirmPassword.length() > 0);
    }

    void submit() {
        String newPassword = etNewPassword.getText().toString();
        if (!newPassword.equals(etConfirmPassword.getText().toString())) {
            Utils.showShortToast(this, "两次输入的密码不一致");
            return;
        }
        // Disabled before the request so a second tap cannot post twice while this one is running.
        btnSubmit.setEnabled(false);
        getLoadingDialog("正在修改密码").show();
        RequestParams params = new RequestParams();
        // The logged-in chat user's id is sent as the username, so getChatUser must return a user
        // here.
        params.put("username", App.getInstance().getChatUser().getUserId());
        params.put("oldPassword", etOldPassword.getText().toString());
        params.put("newPassword", newPassword);
        App.getInstance().getEngine().getHttpsClient().post("http://www.demo-server.example/api/engineDemo/changePassword",
                params, new ChangePasswordResponseHandler(this), false);
    }

    void back() {
        finish();
    }
}

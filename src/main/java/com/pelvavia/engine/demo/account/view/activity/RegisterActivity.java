/*
 * Holds the registration form's logic. textChange enables the button only while username, password
 * and confirmation all hold text. regist stops with a toast when the two passwords differ.
 * Otherwise it disables the button, shows the loading dialog and posts the trimmed username and
 * the password with a RegisterResponseHandler.
 */
package com.pelvavia.engine.demo.account.view.activity;

import android.widget.Button;
import android.widget.EditText;

import com.loopj.android.http.RequestParams;
import com.pelvavia.engine.demo.App;
import com.pelvavia.engine.demo.common.utils.Utils;
import com.pelvavia.engine.demo.common.view.BaseActivity;

/**
 * Registers an account on the demo server; RegisterResponseHandler answers.
 */
public class RegisterActivity extends BaseActivity {
    public static final long serialVersionUID = 0L;

    EditText etUsername;
    EditText etPassword;
    EditText etConfirmPassword;
    Button btnRegist;

    void textChange() {
        btnRegist.setEnabled(etUsername.length() > 0 && etPassword.length() > 0 && etConfirmPassword.length() > 0);
    }

    void regist() {
        String password = etPassword.getText().toString();
        // Compared as typed, without trimming; a mismatch returns before the button is disabled,
        // so the user can correct it and retry.
        if (!password.equals(etConfirmPassword.getText().toString())) {
            Utils.showShortToast(this, "两次输入的密码不一致");
            return;
        }
        btnRegist.setEnabled(false);
        getLoadingDialog("正在注册").show();
        RequestParams params = new RequestParams();
        params.put("username", etUsername.getText().toString().trim());
        params.put("password", password);
        App.getInstance().getEngine().getHttpsClient().post("http://www.demo-server.example/api/engineDemo/register",
                params, new RegisterResponseHandler(this), false);
    }

    void back() {
        finish();
    }
}

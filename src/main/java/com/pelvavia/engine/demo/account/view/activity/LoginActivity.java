/*
 * Drives the login form. checkText enables the login button only when both fields have text. login
 * posts the trimmed username and the password with a LoginResponseHandler, which later calls
 * loginSucceeded or loginFailed. Success closes the loading dialog, opens the main screen and
 * finishes this one; failure toasts the message and re-enables the button. onCreate only logs a
 * notification payload passed under NOTIFICATION_DATA.
 */
package com.pelvavia.engine.demo.account.view.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.apkfuns.logutils.LogUtils;
import com.loopj.android.http.RequestParams;
import com.pelvavia.engine.demo.App;
import com.pelvavia.engine.demo.MainActivity_;
import com.pelvavia.engine.demo.common.utils.Utils;
import com.pelvavia.engine.demo.common.view.BaseActivity;

import org.apache.http.message.BasicNameValuePair;

/**
 * The launcher: logs in on the demo server (which answers the token), then on the engine with
 * that token, then opens the main screen.
 */
public class LoginActivity extends BaseActivity {
    public static final long serialVersionUID = 0L;
    /**
     * Intent extra key read in onCreate; a string put under it is logged under the tag
     * notification.
     */
    public static final String NOTIFICATION_DATA = "engine.demo.notification.new.data";

    EditText etUsername;
    EditText etPassword;
    Button btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String data = getIntent().getStringExtra(NOTIFICATION_DATA);
        if (data != null) {
            LogUtils.d("notification", data);
        }
    }

    void checkText() {
        btnLogin.setEnabled(etUsername.length() > 0 && etPassword.length() > 0);
    }

    void login() {
        // Stays disabled until loginFailed turns it back on, so only one login request runs at a
        // time.
        btnLogin.setEnabled(false);
        getLoadingDialog("正在登录").show();
        RequestParams params = new RequestParams();
        // Only the username is trimmed; the password is sent exactly as typed.
        params.put("username", etUsername.getText().toString().trim());
        params.put("password", etPassword.getText().toString());
        App.getInstance().getEngine().getHttpsClient().post("http://www.demo-server.example/api/engineDemo/login",
                params, new LoginResponseHandler(this), false);
    }

    void loginSucceeded() {
        // Same message as in login, so getLoadingDialog returns the one dialog that login showed.
        getLoadingDialog("正在登录").dismiss();
        Utils.start_Activity(this, MainActivity_.class, new BasicNameValuePair[0]);
        // Finishing removes the login screen, so going back from the main screen does not return
        // here.
        finish();
    }

    void loginFailed(String message) {
        getLoadingDialog("正在登录").dismiss();
        Utils.showShortToast(this, message);
        btnLogin.setEnabled(true);
    }

    void back() {
        finish();
    }

    void registe() {
        Utils.start_Activity(this, RegisterActivity_.class, new BasicNameValuePair[0]);
    }
}

/*
 * Reacts to the result of the password change request sent by the activity. On success it closes
 * the loading dialog, shows a toast and opens the login screen. On failure it shows the server's
 * reply, or the error when no reply came, then closes the dialog and re-enables the submit button.
 */
package com.pelvavia.engine.demo.account.view.activity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.pelvavia.engine.demo.common.utils.Utils;

import org.apache.http.Header;
import org.apache.http.message.BasicNameValuePair;

public class ChangePasswordResponseHandler extends AsyncHttpResponseHandler {
    /**
     * Supplies the host activity, the loading dialog and the submit button that both callbacks act
     * on.
     */
    private final ChangePasswordActivity changePasswordActivity;

    private static final long serialVersionUID = 0;

    public ChangePasswordResponseHandler(ChangePasswordActivity changePasswordActivity) {
        super();
        this.changePasswordActivity = changePasswordActivity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The dialog and toast are posted to the UI thread, and the login screen start below does
        // not wait for them to run.
        changePasswordActivity.activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                changePasswordActivity.getLoadingDialog("正在修改密码").dismiss();
                Utils.showShortToast(changePasswordActivity.activity, "修改成功");
            }
        });
        Utils.start_Activity(changePasswordActivity.activity, LoginActivity_.class, new BasicNameValuePair[0]);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, final byte[] responseBody, final Throwable error) {
        changePasswordActivity.activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // No body arrives when the request fails before reaching the server
                Utils.showShortToast(changePasswordActivity.activity,
                        responseBody != null ? new String(responseBody) : String.valueOf(error));
            }
        });
        changePasswordActivity.getLoadingDialog("正在修改密码").dismiss();
        // Re-enabling the button lets the user retry after a failed request, while success leaves
        // it alone because the flow moves on to login.
        changePasswordActivity.btnSubmit.setEnabled(true);
    }

}

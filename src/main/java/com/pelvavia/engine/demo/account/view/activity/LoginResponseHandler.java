/*
 * Chains two logins. On HTTP success it parses the body as a JSON object, stores its token in App
 * and starts the engine login with the username and token, passing itself as the engine callback.
 * A failure at either stage ends in loginActivity.loginFailed, and the engine's success ends in
 * loginSucceeded. The engine callbacks post to the UI thread through runOnUiThread.
 */
package com.pelvavia.engine.demo.account.view.activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.pelvavia.engine.chat.ChatUser;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.ResponseError;
import com.pelvavia.engine.demo.App;

import org.apache.http.Header;

/**
 * The demo server's login answer ({"username", "token", ...}): keeps the token and logs in on
 * the engine with it; the engine's answer then finishes or fails the login screen.
 */
public class LoginResponseHandler extends AsyncHttpResponseHandler implements EngineCallback<ChatUser> {
    public static final long serialVersionUID = 0L;
    private final LoginActivity loginActivity;

    public LoginResponseHandler(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Throws if the body is not a JSON object or lacks token or username; nothing here catches
        // that.
        JsonObject user = JsonParser.parseString(new String(responseBody)).getAsJsonObject();
        String token = user.get("token").getAsString();
        // The token is stored before the engine login, so it is kept even if that login fails.
        App.getInstance().setToken(token);
        App.getInstance().getEngine().getChatManager().login(user.get("username").getAsString(), token, this);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Shows the server's body text when there is one, otherwise the Throwable's string form,
        // which is "null" when both are missing.
        loginActivity.loginFailed(responseBody != null ? new String(responseBody) : String.valueOf(error));
    }

    @Override
    public void onSuccess(ChatUser chatUser) {
        loginActivity.runOnUiThread(loginActivity::loginSucceeded);
    }

    @Override
    public void onError(final ResponseError error) {
        loginActivity.runOnUiThread(() -> loginActivity.loginFailed(error.getMessage()));
    }
}

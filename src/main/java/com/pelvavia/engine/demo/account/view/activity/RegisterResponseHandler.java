/*
 * Receives the result of the registration HTTP request and passes the UI work to the activity's
 * thread. On success it posts a SuccessRunnable and opens LoginActivity_. On failure it posts a
 * FailureRunnable with the response body and re-enables the register button. Both runnables reach
 * the screen back through this handler's registerActivity.
 */
package com.pelvavia.engine.demo.account.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.pelvavia.engine.demo.common.utils.Utils;

import org.apache.http.Header;
import org.apache.http.message.BasicNameValuePair;

public class RegisterResponseHandler extends AsyncHttpResponseHandler {
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	/**
	 * The callbacks and both runnables use this screen's activity, register button and loading
	 * dialog.
	 */
	public final RegisterActivity registerActivity;

	public RegisterResponseHandler(RegisterActivity registerActivity) {
		super();
		this.registerActivity = registerActivity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// Instant Run hot-swap hook
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
			localIncrementalChange.access$dispatch(
					"onSuccess.(I[Lorg/apache/http/Header;[B)V", new Object[] { this,
							new Integer(statusCode), headers, responseBody });
			return;
		}

		// Dismissal and toast are queued with runOnUiThread while the login screen is started
		// right after, so the new activity may launch before they run.
		registerActivity.activity.runOnUiThread(new SuccessRunnable(this));

		// The empty pair array passes no extras to LoginActivity_.
		Utils.start_Activity(registerActivity.activity, LoginActivity_.class,
				new BasicNameValuePair[0]);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {

		// Instant Run hot-swap hook
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
			localIncrementalChange.access$dispatch(
					"onFailure.(I[Lorg/apache/http/Header;[BLjava/lang/Throwable;)V",
					new Object[] { this, new Integer(statusCode), headers,
							responseBody, error });
			return;
		}
		registerActivity.activity
				.runOnUiThread(new FailureRunnable(this, responseBody));
		// The button is re-enabled here rather than in FailureRunnable, which lets the user submit
		// the form again.
		registerActivity.btnRegist.setEnabled(true);
	}
}

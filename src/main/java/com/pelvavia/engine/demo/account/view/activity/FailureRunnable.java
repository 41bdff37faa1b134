/*
 * Carries a failed registration response onto the UI thread, where it shows the server's body as a
 * toast and closes the loading dialog; RegisterResponseHandler.onFailure builds and posts it.
 */
package com.pelvavia.engine.demo.account.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.pelvavia.engine.demo.common.utils.Utils;

public class FailureRunnable implements Runnable {
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	public final RegisterResponseHandler handler;
	public final byte[] responseBody;

	public FailureRunnable(RegisterResponseHandler handler, byte[] responseBody) {
		this.handler = handler;
		this.responseBody = responseBody;
	}

	@Override
	public void run() {

		// Instant Run hot-swap hook
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
			localIncrementalChange
					.access$dispatch("run.()V",
							new Object[] { this });
			return;
		}
		// the body is absent when the request never got a response
		if (responseBody != null) {
			// The bytes are decoded with the platform default charset.
			Utils.showShortToast(handler.registerActivity.activity, new String(responseBody));
		}
		// This runs whether or not a body was shown, so the dialog closes on each failure.
		handler.registerActivity.getLoadingDialog("正在注册").dismiss();
	}
}

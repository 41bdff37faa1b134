/*
 * Finishes a successful registration on the UI thread by closing the loading dialog and showing a
 * confirmation toast. RegisterResponseHandler.onSuccess posts it, then starts the login screen
 * itself.
 */
package com.pelvavia.engine.demo.account.view.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.pelvavia.engine.demo.common.utils.Utils;

public class SuccessRunnable implements Runnable {
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	public final RegisterResponseHandler handler;

	public SuccessRunnable(RegisterResponseHandler handler) {
		this.handler = handler;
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

		// FailureRunnable asks for the dialog with the same title, so both paths dismiss the
		// dialog obtained for that title.
		handler.registerActivity.getLoadingDialog("正在注册").dismiss();
		Utils.showShortToast(handler.registerActivity.activity, "注册成功");
	}
}

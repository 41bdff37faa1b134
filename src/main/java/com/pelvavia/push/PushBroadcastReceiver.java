/*
 * Starts push services on system events and forwards push messages to the app's handler service.
 * Each broadcast builds a new intent carrying the stored token and the configured service name,
 * which PushManager.startServices reads back. Boot, user-present and package-replaced events start
 * services directly. A connectivity change does so only when the network is connected, and then
 * retries failed API requests. The RECEIVE and GEOFENCE actions redirect the original intent to
 * the configured IntentService. Any exception is logged and swallowed.
 */
package com.pelvavia.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.pelvavia.push.api.APIManager;
import com.pelvavia.push.http.NetworkStatus;
import com.pelvavia.push.log.PushLogger;
import com.pelvavia.push.utils.StrUtils;

/**
 * 本类用于启动push服务;初始化push平台;上传相关信息;接受push信息;是通用的brodcastReceiver
 * 
 */
public final class PushBroadcastReceiver extends BroadcastReceiver {
	private static final String TAG = PushLogger
			.getFormattedTag(PushBroadcastReceiver.class.getSimpleName());

	@Override
	public void onReceive(Context context, Intent receivedIntent) {
		try {
			String action = receivedIntent.getAction();
			// Static config set by PushManager.init; without it the next calls throw and land in
			// the catch below.
			PushConfig pushConfig = PushManager.getConfig();
			Intent intent = new Intent();
			String token = PushPreference.getInstance().getAppToken();
			intent.putExtra("token", token);
			intent.putExtra("service", pushConfig.getService().getName());
			PushLogger.info(TAG, "Receive " + action);
			if (StrUtils.isEqual(action, Intent.ACTION_BOOT_COMPLETED)
					|| StrUtils.isEqual(action, Intent.ACTION_USER_PRESENT)
					|| StrUtils.isEqual(action, Intent.ACTION_PACKAGE_REPLACED)) {
				PushManager.startServices(intent, 0);
			} else if (StrUtils.isEqual(action,
					ConnectivityManager.CONNECTIVITY_ACTION)) {
					if(NetworkStatus.isConnected()){
						PushLogger.info(TAG, "Network connected");
						// 	网络重连后开启所有服务
						PushManager.startServices(intent, 0);
						// 尝试重发失败的请求
						APIManager.getInstance().resolveFailedRequests();
					}
			} else if (StrUtils.isEqual(action, "com.pelvavia.push.action.RECEIVE") || StrUtils.isEqual(action, "com.pelvavia.push.action.GEOFENCE")) {
				Context applicationContext = PushManager.getApplicationContext();
				// The received intent itself, with its extras, is redirected to the configured
				// message service class.
				receivedIntent.setClassName(applicationContext,	pushConfig.getAppIntentServicePath());
				applicationContext.startService(receivedIntent);
			}
			
		} catch (Exception e) {
			PushLogger.error(TAG, e);
		}
	}
}

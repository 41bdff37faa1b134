/*
 * Base of the SDK's started services. onStartCommand filters intents by action, turns missing
 * extras into an empty Bundle and passes them to handleExtras, whose return value becomes the
 * restart mode. Subclasses decide which actions count through isValidAction, and may override
 * handleExtras or onRegistered. The default handleExtras calls onRegistered only when a non-empty
 * token is present.
 */
package com.pelvavia.push.common;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.pelvavia.push.PushConfig;
import com.pelvavia.push.log.PushLogger;
import com.pelvavia.push.utils.StrUtils;

/**
 * A started (not bound) service of the SDK. Each start with a valid action hands its extras to
 * handleExtras; extras carrying a "token" and "service" report the registration first. A restart
 * by the system (null intent) is handled like a start without extras.
 */
public abstract class BaseService extends Service {
	private static final String TAG = PushLogger.getFormattedTag(BaseService.class.getSimpleName());

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A rejected start still returns START_STICKY, so an unknown action does not stop the
		// service from being restarted later.
		if (intent != null && !isValidAction(intent.getAction())) {
			PushLogger.warn(TAG, "Ignore start with action " + intent.getAction());
			return START_STICKY;
		}
		Bundle extras = intent == null ? null : intent.getExtras();
		return handleExtras(extras == null ? new Bundle() : extras);
	}

	protected int handleExtras(Bundle extras) {
		String token = extras.getString("token");
		if (!StrUtils.isEmpty(token)) {
			onRegistered(token, PushConfig.Service.getService(extras.getString("service")));
		}
		return START_STICKY;
	}

	protected void onRegistered(String token, PushConfig.Service service) {
		PushLogger.info(TAG, "Registered on " + service + " with token " + token);
	}

	protected abstract boolean isValidAction(String action);
}

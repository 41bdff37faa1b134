/*
 * Base for push-related service managers: subclasses supply init, start and stop, and the shared
 * notifyRegistered tells the app's own intent service that a connect or registration succeeded.
 * Context and config are read from PushManager when each instance is constructed.
 */
package com.pelvavia.push.common;

import android.content.Context;
import android.content.Intent;

import com.pelvavia.push.PushConfig;
import com.pelvavia.push.PushManager;

import org.json.JSONObject;

public abstract class ServiceManager {
	/**
	 * Both fields are read once at construction, so later changes in PushManager are not seen by
	 * an existing instance.
	 */
	protected Context applicationContext = PushManager.getApplicationContext();
	protected PushConfig pushConfig = PushManager.getConfig();

	protected ServiceManager() {
	}

	public abstract void init();

	public abstract void startService(Intent intent, int seconds);

	/**
	 * Notify develop if connect/registration success
	 *
	 * @param loginData Connect/registration info
	 */
	public void notifyRegistered(JSONObject loginData, PushConfig.Service service) {
		// The intent goes to the class named by the config's app intent service path and carries
		// the login JSON as text plus the service name.
		Intent intent = new Intent("com.pelvavia.push.action.REGISTERED");
		intent.putExtra("registration", loginData.toString());
		intent.putExtra("service", service.getName());
		intent.setClassName(applicationContext, pushConfig.getAppIntentServicePath());
		applicationContext.startService(intent);
	}

	public abstract void stopService(int seconds);
}

/*
 * Static entry point of the push SDK. init stores the application context, loads the config, and
 * starts the chosen backend plus optional location tracking. The other methods forward tag, alias
 * and user variable operations to APIManager. Plain variants return a PushResponse, while the
 * InBackground variants pass a callback instead. init must run first, because config and
 * apiManager are set only there or in startServices.
 */
package com.pelvavia.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelvavia.push.api.APIManager;
import com.pelvavia.push.common.PushCallback;
import com.pelvavia.push.common.PushResponse;
import com.pelvavia.push.location.PushLocationManager;
import com.pelvavia.push.log.PushLogger;
import com.pelvavia.push.tps.TPSManager;
import com.pelvavia.push.utils.StrUtils;
import com.pelvavia.push.xiaomi.MiPushManager;

import java.util.List;
import java.util.Map;

public final class PushManager {
	private static final String TAG = PushLogger.getFormattedTag(PushManager.class.getSimpleName());
	private static Context applicationContext = null;
	private static PushConfig config;
	/**
	 * Null until init or startServices assigns it.
	 */
	private static APIManager apiManager;
	
	public static PushConfig getConfig() {
		return config;
	}

	public static void init(Context context) {
		PushLogger.info(TAG, "Init");
		applicationContext = context.getApplicationContext();
		config = PushConfig.getInstance(applicationContext);
		apiManager = APIManager.getInstance();

		// GCM and UNKNOWN reach the default branch and only log; a null service, left when the
		// properties failed to load, makes the switch throw.
		switch (config.getService()) {
		case MIPUSH:
			MiPushManager.getInstance().init();
			break;
		case TPS:
			TPSManager.getInstance().init();
			break;
		default:
			PushLogger.error(TAG, "Incorrect configuration");
			break;
		}
		
		if (config.isLocationEnable()) {
			PushLocationManager.getInstance().init();
		}

	}
	
	/**
	 * Expects extras holding token and service, as built by PushBroadcastReceiver. If either is
	 * missing or empty, it reinitializes instead of starting anything.
	 */
	public static void startServices(Intent intent, int seconds) {
		Bundle extras = intent.getExtras();
		String token = extras.getString("token");
		String service = extras.getString("service");
		if (StrUtils.isEmpty(token) || StrUtils.isEmpty(service)) {
			PushLogger.warn(TAG, "Start services need token and service");
			// Uses the context saved by an earlier init or setApplicationContext call.
			init(applicationContext);
			return;
		}
		PushLogger.info(TAG, "Start all services");
		apiManager = APIManager.getInstance();
		apiManager.setToken(token);
		// Only TPS has a start step; MIPUSH and any other name do nothing here.
		switch (PushConfig.Service.getService(service)) {
		case TPS:
			TPSManager.getInstance().startService(intent, seconds);
			break;
		default:
			break;
		}
		
		// Reads the static config, so a prior init is needed even on this path.
		if (config.isLocationEnable()) {
			PushLocationManager.getInstance().startService(intent, seconds);
		}
	}

	public static PushResponse registerUserVar(Map<String, String> dataMap) {
		return apiManager.resolve(APIManager.API.EDIT_USER_VAR, dataMap);
	}
	
	public static PushResponse registerTag(String tag) {
		return apiManager.resolve(APIManager.API.ADD_TAG, tag);
	}
	
	public static PushResponse registerTags(List<String> tags) {
		return apiManager.resolve(APIManager.API.ADD_TAG, tags);
	}
	
	public static PushResponse unregisterTag(String tag) {
		return apiManager.resolve(APIManager.API.DELETE_TAG, tag);
	}
	
	public static PushResponse unregisterTags(List<String> tags) {
		return apiManager.resolve(APIManager.API.DELETE_TAG, tags);
	}
	
	public static void registerUserVarInBackground(Map<String, String> data,
			PushCallback<PushResponse> callBack) {
		apiManager.resolve(APIManager.API.EDIT_USER_VAR, data, callBack);
	}

	public static void registerTagInBackground(String tag,
			PushCallback<PushResponse> callBack) {
		apiManager.resolve(APIManager.API.ADD_TAG, tag, callBack);
	}

	public static void registerTagsInBackground(List<String> tags,
			PushCallback<PushResponse> callBack) {
		apiManager.resolve(APIManager.API.ADD_TAG, tags, callBack);
	}

	public static void unregisterTagInBackground(String tag,
			PushCallback<PushResponse> callBack) {
		apiManager.resolve(APIManager.API.DELETE_TAG, tag, callBack);
	}

	public static void unregisterTagsInBackground(List<String> tags,
			PushCallback<PushResponse> callBack) {
		apiManager.resolve(APIManager.API.DELETE_TAG, tags, callBack);
	}
	
	public static PushResponse setAlias(final String alias) {
		return apiManager.resolve(APIManager.API.SET_ALIAS, alias);
	}
	
	public static void setAliasInBackground(String alias, PushCallback<PushResponse> callBack) {
		apiManager.resolve(APIManager.API.SET_ALIAS, alias, callBack);
	}
	
	public static Context getApplicationContext() {
		return applicationContext;
	}

	/**
	 * Sets the context that startServices later hands to init, without running init itself.
	 */
	public static void setApplicationContext(Context applicationContext) {
		PushManager.applicationContext = applicationContext;
	}
}

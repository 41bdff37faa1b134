/*
 * Singleton store for push state: app version, token, device id, user variables, last notification
 * id, and failed API requests kept for retry. Values go through the BasePreference get and set
 * methods. Each failed request is saved under its own hash, so getFailedRequests scans every key
 * and keeps those that PushRequest accepts as a hash.
 */
package com.pelvavia.push;

import com.pelvavia.push.common.BasePreference;
import com.pelvavia.push.common.PushRequest;
import com.pelvavia.push.log.PushLogger;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class PushPreference extends BasePreference {
	private static final String TAG = PushLogger
			.getFormattedTag(PushPreference.class.getSimpleName());
	private static PushPreference mInstance = null;

	@Override
	protected String getName() {
		// Name of the backing store; changing it leaves every saved value behind under the old
		// name.
		return "com.pelvavia.push.main";
	}

	/**
	 * 这里要用同步， 否则在service调用到该地方时，此方法没有执行完毕，可能会返回为null的画面。
	 */
	public synchronized static PushPreference getInstance() {
		if (mInstance == null) {
			mInstance = new PushPreference();
		}
		return mInstance;
	}

	public String getAppVersion() {
		return get("appVersion").toString();
	}

	public void setAppVersion(String newAppVersion) {
		set("appVersion", newAppVersion);
	}
	
	public String getAppToken() {
		return get("token").toString();
	}
	
	public void setAppToken(String token) {
		set("token", token);
	}
	
	public String getUdid() {
		return get("udid").toString();
	}

	public void setUdid(String udid) {
		set("udid", udid);
	}
	
	public JSONObject getUserVars() {
		Object userVars = get("userVars", null);
		if(userVars == null) {
			return new JSONObject();
		}
		
		return (JSONObject)userVars;
	}
	
	public void setUserVars(JSONObject userVars) {
		set("userVars", userVars.toString());
	}

	/**
	 * 	保存最后一条通知的nid
	 */
	public void setLastNotificationNid(String nid) {
		set("messageNid", nid);
	}
	
	public String getLastNotificationNid() {
		return get("messageNid").toString();
	}
	
	public Set<PushRequest> getFailedRequests() {
		Map<String, ?> allData = db.getAll();
		Set<String> keys = allData.keySet();
		Set<PushRequest> failedRequest = new HashSet<PushRequest>();
		for (String key : keys) {
			// Plain keys such as token or udid fail this test and are skipped.
			if (PushRequest.isValidHashCode(key)) {
				failedRequest.add((PushRequest) get(key));
			}
		}
		return failedRequest;
	}
	
	public void addFailedRequest(PushRequest request) {
		// A request with the same hash replaces the earlier entry instead of adding a second one.
		String key = request.getHash();
		set(key, request);
	}

	public void removeFailedRequest(PushRequest request) {
		remove(request.getHash());
	}
}

/*
 * Persists TPS state under the preference name "com.pelvavia.push.tps". It holds the device token,
 * the list of registered app ids (each id's package name is stored under the id itself), the
 * message nids and the last location.
 */
package com.pelvavia.push.tps;

import android.location.Location;

import com.pelvavia.push.common.BasePreference;
import com.pelvavia.push.log.PushLogger;
import com.pelvavia.push.utils.StrUtils;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

class TPSPreference extends BasePreference {
	private static final String TAG = PushLogger.getFormattedTag(TPSPreference.class.getSimpleName());
	private static TPSPreference mInstance = null;

	public static synchronized TPSPreference getInstance() {
		if (mInstance == null) {
			mInstance = new TPSPreference();
		}

		return mInstance;
	}

	@Override
	protected String getName() {
		return "com.pelvavia.push.tps";
	}

	String getPackageName(String appId) {
		return get(appId).toString();
	}

	/**
	 * addAppId must run before set, because it appends the id only while no package name is stored
	 * under it; swapping the two calls would leave the id out of appIds.
	 */
	void addAppInfo(String appId, String packageName) {
		addAppId(appId);
		set(appId, packageName);
	}

	String getToken() {
		return get("token").toString();
	}

	void setToken(String token) {
		set("token", token);
	}

	JSONArray getAppIds() {
		Object stored = get("appIds", null);
		return stored == null ? new JSONArray() : (JSONArray) stored;
	}

	/**
	 * Returns true only when the id was new and got appended; an id that already holds a value, or
	 * any exception, yields false.
	 */
	boolean addAppId(String appId) {
		try {
			Object packageName = get(appId, null);
			if(packageName == null) {
				JSONArray appIds = getAppIds();
				appIds.put(appId);
				set("appIds", appIds);
                return true;
            }

		} catch (Exception e) {
			PushLogger.error(TAG, e);
		}
        return false;
	}

	void updateMsgNids(String nids) {
		set("nid", nids);
	}

	String getMsgNids() {
		// Falls back to "&" when no nids have been stored.
		return get("nid", "&").toString();
	}

	/**
	 * Stores a one-element array in its string form, so each call replaces the earlier location
	 * instead of adding to it.
	 */
	void updateLocations(Location newLocation) {
		try {
			JSONArray locations = new JSONArray();
			JSONObject loc = new JSONObject();
			loc.put("lng", newLocation.getLongitude());
			loc.put("lat", newLocation.getLatitude());
			loc.put("at", StrUtils.getTimeStringIOS8061(new Date()));
			
			locations.put(loc);
			set("location", locations.toString());
			
		} catch (Exception e) {
			PushLogger.error(TAG, e);
		}

	}

	JSONArray getLocations() {
		Object stored = get("location", null);
		return stored == null ? new JSONArray() : (JSONArray) stored;
		
	}
}

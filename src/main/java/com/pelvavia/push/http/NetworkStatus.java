/*
 * Reports connectivity by asking the system ConnectivityManager for the active network. Each query
 * fetches fresh info and treats a missing manager or no active network as offline.
 */
package com.pelvavia.push.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelvavia.push.PushManager;
import com.pelvavia.push.log.PushLogger;
import com.pelvavia.push.utils.StrUtils;

/**
 * Utils to get network status
 */
public class NetworkStatus {
	private static final String TAG = PushLogger.getFormattedTag(NetworkStatus.class.getSimpleName());
	// wifi type
	public final static String WIFI = "WIFI";

	/**
	 * Returns null when the connectivity service is unavailable or no network is active; callers
	 * map null to false or "none".
	 */
	private static NetworkInfo info() {
		ConnectivityManager cm = (ConnectivityManager) PushManager.getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = null;

		if (cm != null) {
			info = cm.getActiveNetworkInfo();
		} else {
			PushLogger.error(TAG, "Error fetching network info.");
		}

		return info;
	}

	/**
	 * Whether network is available.
	 */
	public static boolean isConnected() {
		NetworkInfo info = NetworkStatus.info();
		return info == null ? false : info.isConnected();
	}

	/**
	 * Whether is connected using Wifi.
	 */
	public static boolean isConnectedAsWifi() {
		// True only when the active network's type name equals WIFI; with no network typeName
		// gives "none" and this is false.
		return StrUtils.isEqual(WIFI, NetworkStatus.typeName());
	}

	/**
	 * Detailed network type
	 */
	public static String typeName() {
		NetworkInfo info = NetworkStatus.info();
		return info == null ? "none" : info.getTypeName();
	}
}

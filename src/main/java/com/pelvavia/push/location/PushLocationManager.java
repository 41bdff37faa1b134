/*
 * Lazily created singleton that starts and stops PushLocationService and passes each new location
 * to its GeoFenceManager for fence detection. Event names the fence crossings and maps the strings
 * used in trigger data to enum values.
 */
package com.pelvavia.push.location;

import android.content.Context;
import android.content.Intent;

import com.pelvavia.push.PushManager;
import com.pelvavia.push.common.ServiceManager;
import com.pelvavia.push.location.geoFence.GeoFenceManager;
import com.pelvavia.push.log.PushLogger;

public class PushLocationManager extends ServiceManager {
	private static final String TAG = PushLogger.getFormattedTag(PushLocationManager.class.getSimpleName());
	Context context = PushManager.getApplicationContext();
	GeoFenceManager geoFenceManager = new GeoFenceManager();
	private static PushLocationManager mInstance;

	PushLocationManager() {
	}

	/**
	 * Creates the instance on the first call and returns that same one afterwards.
	 */
	public static PushLocationManager getInstance() {
		if (mInstance == null) {
			mInstance = new PushLocationManager();
		}

		return mInstance;
	}

	@Override
	public void init() {
	}


	@Override
	public void startService(Intent intent, int seconds) {
		// Retargets the caller's intent to PushLocationService, keeping its action and extras.
		intent.setClass(context, PushLocationService.class);
		context.startService(intent);
	}

	@Override
	public void stopService(int seconds) {
		Intent intent = new Intent(context, PushLocationService.class);
		context.stopService(intent);
	}

	void onNewLocation(PushLocation location) {
		PushLogger.info(TAG, "New location " + location);
		geoFenceManager.detectTrigger(location);
	}

	/**
	 * The GeoFence event
	 */
	public enum Event {
		ENTER("enter"), LEAVE("leave"), BOTH("enterOrLeave");

		String name;

		Event(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		/**
		 * Matches the exact name string, e.g. "enterOrLeave" gives BOTH; any other string gives
		 * null.
		 */
		public static Event getType(String name) {
			for (Event event : Event.values()) {
				if (event.getName().equals(name)) {
					return event;
				}
			}
			return null;
		}

	}
}

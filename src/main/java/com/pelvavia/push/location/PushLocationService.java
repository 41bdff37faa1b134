/*
 * On every start this service resyncs the geofence data. On the first start only, it subscribes
 * itself to every enabled provider except the passive one, with callbacks on the main looper. Each
 * fix is wrapped in a PushLocation, given to PushLocationManager first and then forwarded to the
 * app's intent service. onDestroy removes the subscription.
 */
package com.pelvavia.push.location;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.pelvavia.push.PushManager;
import com.pelvavia.push.log.PushLogger;

/**
 * Tracks the device's position (LOCATION_TRACK): asks LocationManager for updates from every enabled
 * provider but the passive one, hands each position to PushLocationManager (geofence detection) and to the app's
 * message processor as action "com.pelvavia.push.action.LOCATION". Each start syncs the triggers.
 */
public class PushLocationService extends Service implements LocationListener {
	private static final String TAG = PushLogger.getFormattedTag(PushLocationService.class.getSimpleName());
	/**
	 * Updates are requested with a minimum interval of 60 * 1000 = 60000 ms and a minimum movement
	 * of 10 meters.
	 */
	private static final long MIN_TIME = 60 * 1000;
	private static final float MIN_DISTANCE = 10;

	private LocationManager locationManager;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Runs on every start, even when updates are already registered, so a restart also
		// refreshes the triggers.
		PushLocationManager.getInstance().geoFenceManager.syncData();

		// locationManager doubles as the "already subscribed" flag, so repeated starts add no
		// duplicate requests. It stays set even when the SecurityException path was taken, and
		// later starts then do not retry the requests.
		if (locationManager == null) {
			locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			try {
				for (String provider : locationManager.getProviders(true)) {
					if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
						locationManager.requestLocationUpdates(provider, MIN_TIME, MIN_DISTANCE, this,
								Looper.getMainLooper());
					}
				}
			} catch (SecurityException e) {
				PushLogger.error(TAG, "No location permission", e);
			}
		}
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		if (locationManager != null) {
			locationManager.removeUpdates(this);
		}
		super.onDestroy();
	}

	@Override
	public void onLocationChanged(Location location) {
		PushLocation pushLocation = new PushLocation(location);
		PushLocationManager.getInstance().onNewLocation(pushLocation);

		// An explicit intent to the class named by the config's app intent service path, so only
		// the app's processor receives the position.
		Intent intent = new Intent("com.pelvavia.push.action.LOCATION");
		intent.setClassName(this, PushManager.getConfig().getAppIntentServicePath());
		intent.putExtra("location", pushLocation);
		startService(intent);
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}

/*
 * Takes the single update ChatManager.getLocation asks for and passes only the fix on. The status
 * and provider events are ignored.
 */
package com.pelvavia.engine.chat;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.pelvavia.engine.common.callback.EngineCallback;

/**
 * The next fix, for ChatManager.getLocation when none is known yet.
 */
class LocationUpdateListener implements LocationListener {
    private final EngineCallback<Location> callback;

    LocationUpdateListener(EngineCallback<Location> callback) {
        this.callback = callback;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Runs on the main looper, the one that getLocation passes to requestSingleUpdate.
        callback.onSuccess(location);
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

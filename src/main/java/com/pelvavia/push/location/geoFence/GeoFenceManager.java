/*
 * Keeps geofence triggers in memory and checks each new location against every fence of every
 * trigger. syncData fetches triggers, merges them with stored copies so per-fence state survives,
 * and re-runs detection. A change in a fence's inside/outside result goes to
 * willGeoFenceTriggered, which records and persists the event, starts the app's intent service and
 * reports the crossing.
 */
package com.pelvavia.push.location.geoFence;

import android.content.Context;
import android.content.Intent;

import com.pelvavia.push.PushManager;
import com.pelvavia.push.api.APIManager;
import com.pelvavia.push.common.PushCallback;
import com.pelvavia.push.common.PushResponse;
import com.pelvavia.push.location.PushLocation;
import com.pelvavia.push.location.PushLocationManager.Event;
import com.pelvavia.push.log.PushLogger;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class GeoFenceManager {
	private static final String TAG = PushLogger.getFormattedTag(GeoFenceManager.class.getSimpleName());
	/**
	 * Keyed by trigger id; syncData replaces entries with the same id and detectTrigger removes
	 * invalid ones.
	 */
	private Map<String, GeoFenceTrigger> geoFenceTriggerMap = new HashMap<String, GeoFenceTrigger>();
	/**
	 * Set on every detectTrigger call so syncData can evaluate newly fetched triggers at once.
	 */
	private PushLocation lastKnowLocation;

	public void syncData() {

		APIManager.getInstance().resolve(APIManager.API.GET_TRIGGER, new PushCallback<PushResponse>() {

			@Override
			public void onResult(PushResponse response) {
				// Any code but HTTP 200, or a parse failure that yields null, leaves the current
				// triggers unchanged.
				if (response.getCode() == HttpURLConnection.HTTP_OK) {

					Collection<GeoFenceTrigger> triggers = parseGeoFenceTriggers(response);

					if (triggers != null && triggers.size() > 0) {
						triggers = GeoFencePreference.getInstance().merge(triggers);

						for (GeoFenceTrigger trigger : triggers) {
							geoFenceTriggerMap.put(trigger.id, trigger);
							PushLogger.info(TAG, "Add trigger " + trigger);
						}

						if (lastKnowLocation != null) {
							PushLogger.info(TAG, "Detect trigger with last know location " + lastKnowLocation);
							detectTrigger(lastKnowLocation);
						}
					}
				}
			}

		});
	}

	/**
	 * Detect a new location to see if some GeoFence crossed
	 * 
	 * @param location
	 *            A new location
	 */
	public void detectTrigger(PushLocation location) {
		lastKnowLocation = location;
		// Ids are removed after the loop because removing from the HashMap while iterating its
		// keySet would throw ConcurrentModificationException.
		List<String> removeId = new ArrayList<String>();
		for (String key : geoFenceTriggerMap.keySet()) {
			GeoFenceTrigger trigger = geoFenceTriggerMap.get(key);
			PushLogger.info(TAG, "Detect " + trigger);

			// An expired trigger is not evaluated; it is dropped after the loop.
			if (!trigger.isValid()) {
				PushLogger.info(TAG, "Remove trigger:" + trigger + "  which is expired!");
				removeId.add(key);
				continue;
			}

			for (PushGeoFence fence : trigger.geoFences) {
				boolean isIn = fence.isLocationIn(location);

				// Per fence: outside after an ENTER gives LEAVE; inside when the last event is
				// anything but ENTER gives ENTER. Example: locations in, in, out give ENTER,
				// nothing, then LEAVE.
				if (!isIn) {
					if (fence.state.lastTriggeredEvent == Event.ENTER) {
						PushLogger.debug(TAG, "User will out:" + fence.getName());
						this.willGeoFenceTriggered(trigger, fence, Event.LEAVE, location);
					}
				} else {
					if (fence.state.lastTriggeredEvent != Event.ENTER) {
						PushLogger.info(TAG, "User will enter:" + fence.getName());
						this.willGeoFenceTriggered(trigger, fence, Event.ENTER, location);
					}
				}
			}
		}

		for (int i = 0; i < removeId.size(); i++) {
			String key = removeId.get(i);
			geoFenceTriggerMap.remove(key);
		}
	}

	private void willGeoFenceTriggered(GeoFenceTrigger trigger, PushGeoFence fence, final Event event,
			PushLocation location) {
		// Count the crossings; the event is triggered once the record reaches the threshold.
		fence.state.record++;
		if (fence.state.record >= 1) {
			fence.state.record = 0;
			// State is saved before the event-type check, so a mismatched crossing is still
			// recorded and does not fire again on the next location.
			fence.state.lastTriggeredEvent = event;

			GeoFencePreference.getInstance().update(trigger);

			// 跟设置的事件不匹配
			if (trigger.event != event && trigger.event != Event.BOTH) {
				// Example: a trigger set to ENTER still records a LEAVE but stops here without
				// notifying the app.
				PushLogger.info(TAG, "Trigger aborted because the type is mismatch");
				return;
			}

			Context context = PushManager.getApplicationContext();
			Intent geoFenceIntent = new Intent("com.pelvavia.push.action.GEOFENCE");
			geoFenceIntent.setClassName(context, PushManager.getConfig().getAppIntentServicePath());

			// The fence is cast to RoundGeoFence because that subclass is Serializable and
			// PushGeoFence is not.
			geoFenceIntent.putExtra("geoFence", (RoundGeoFence)fence);
			geoFenceIntent.putExtra("type", event);
			geoFenceIntent.putExtra("location", location);

			context.startService(geoFenceIntent);

			this.reportGeoFenceTriggerEvent(trigger.id, fence, event.getName(), location);
		}
	}

	public void reportGeoFenceTriggerEvent(String fenceTriggerId, PushGeoFence fence, String type,
			PushLocation location) {

		// forceResolve receives an expiry one day from now, the trigger and fence ids, the event
		// name and the location.
		Calendar expiry = Calendar.getInstance();
		expiry.add(Calendar.DAY_OF_MONTH, 1);

		APIManager.getInstance().forceResolve(APIManager.API.REPORT_EVENT, expiry.getTime(), fenceTriggerId, fence.getId(), type,
				location);
	}

	/**
	 * Parse JSON format data to GeoFence object
	 */
	private Collection<GeoFenceTrigger> parseGeoFenceTriggers(PushResponse response) {
		// Returns null when the body is not a JSON array or any required key is missing or
		// mistyped; one bad entry discards the whole response.
		Set<GeoFenceTrigger> geoFenceTriggers = new HashSet<GeoFenceTrigger>();

		try {
			JSONArray geoFenceTriggerJSONArray = (JSONArray) response.getBody();

			for (int i = 0; i < geoFenceTriggerJSONArray.length(); i++) {
				JSONObject geoFenceTriggerJSONObject = geoFenceTriggerJSONArray.getJSONObject(i);
				String geoFenceTriggerId = geoFenceTriggerJSONObject.getString("id");

				// Sub schema: geofences
				JSONArray geoFencesJSONArray = geoFenceTriggerJSONObject.getJSONArray("geoFences");
				Set<PushGeoFence> geoFences = new HashSet<PushGeoFence>();

				for (int j = 0; j < geoFencesJSONArray.length(); j++) {
					JSONObject geoFenceJSONObject = geoFencesJSONArray.getJSONObject(j);
					String name = geoFenceJSONObject.getString("name");
					String id = geoFenceJSONObject.getString("id");

					JSONObject circleJSONObject = geoFenceJSONObject.getJSONObject("circle");
					JSONObject originJSONObject = circleJSONObject.getJSONObject("center");
					// The JSON gives lat and lng; PushLocation takes longitude first, and time 0
					// leaves createTime at 0.
					PushLocation origin = new PushLocation(originJSONObject.getDouble("lng"), originJSONObject.getDouble("lat"), 0);

					// getLong drops any fraction, so a radius of 150.7 becomes 150 meters.
					double radius = circleJSONObject.getLong("radius");
					RoundGeoFence geoFence = new RoundGeoFence();

					geoFence.setId(id).setName(name).setOrigin(origin).setRadius(radius);
					geoFences.add(geoFence);
				}

				// Sub schema: trigger
				JSONObject triggerJSONObject = geoFenceTriggerJSONObject.getJSONObject("trigger");
				// Unknown frequency or event strings yield null, which replaces the trigger's
				// defaults.
				GeoFenceTrigger.Frequency frequency = GeoFenceTrigger.Frequency.getType(triggerJSONObject.getString("frequency"));
				Event event = Event.getType(triggerJSONObject.getString("event"));

				GeoFenceTrigger geoFenceTrigger = new GeoFenceTrigger();
				geoFenceTrigger.id = geoFenceTriggerId;
				geoFenceTrigger.frequency = frequency;
				geoFenceTrigger.geoFences = geoFences;
				geoFenceTrigger.event = event;

				geoFenceTriggers.add(geoFenceTrigger);
			}
		} catch (Exception e) {
			PushLogger.error(TAG, e);
			geoFenceTriggers = null;
		}

		return geoFenceTriggers;
	}
}

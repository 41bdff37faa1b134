/*
 * Persists geofence triggers in a preference store, one entry per trigger id, next to a DB_VERSION
 * key that every lookup skips. merge reconciles a freshly fetched trigger list with the store,
 * update saves one trigger after its state changes, and getAll reads every stored trigger back.
 */
package com.pelvavia.push.location.geoFence;

import com.pelvavia.push.common.BasePreference;
import com.pelvavia.push.log.PushLogger;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class GeoFencePreference extends BasePreference {
	private static final String TAG = PushLogger.getFormattedTag(GeoFencePreference.class.getSimpleName());
	private static GeoFencePreference mInstance = null;

	static synchronized GeoFencePreference getInstance() {
		if (mInstance == null) {
			mInstance = new GeoFencePreference();
		}

		return mInstance;
	}

	@Override
	protected String getName() {
		return "com.pelvavia.push.geoFence";
	}

	/**
	 * Merge new fences with local persistent fences
	 */
	Collection<GeoFenceTrigger> merge(Collection<GeoFenceTrigger> newTriggers) {
		// Example: stored A and B, fetched A and C: A is saved with its stored fence states, C is
		// added, B is removed, and A and C are returned.
		Map<String, ?> allTriggers = db.getAll();
		Set<String> triggerIds = allTriggers.keySet();
		// The version key is not a trigger and must not be matched or removed as one.
		triggerIds.remove("DB_VERSION");


		// Update or add
		for (GeoFenceTrigger newTrigger : newTriggers) {
			for (String id : triggerIds) {
				if (newTrigger.id.equals(id)) {
					GeoFenceTrigger triggerInStore = (GeoFenceTrigger) this.get(id, null);
					if (triggerInStore != null) {
						newTrigger.geoFences = mergeGeoFences(triggerInStore.geoFences, newTrigger.geoFences);
					}

					break;
				}
			}

			this.set(newTrigger.id, newTrigger);
		}

		// Remove
		for (String id : triggerIds) {
			boolean has = false;

			for (GeoFenceTrigger newTrigger : newTriggers) {
				if (newTrigger.id.equals(id)) {
					has = true;
				}
			}

			if (!has) {
				this.remove(id);
			}
		}

		return getAll();
	}

	@SuppressWarnings("unchecked")
	Collection<GeoFenceTrigger> getAll() {
		Map<String, ?> allTriggers = db.getAll();
		Set<String> triggerIds = allTriggers.keySet();
		Set<GeoFenceTrigger> triggers = new HashSet<GeoFenceTrigger>();

		for (String id : triggerIds) {
			if (!id.equals("DB_VERSION")) {
				GeoFenceTrigger trigger = (GeoFenceTrigger) this.get(id);
				triggers.add(trigger);
			}
		}

		return triggers;
	}

	GeoFenceTrigger update(GeoFenceTrigger trigger) {
		this.set(trigger.id, trigger);

		return (GeoFenceTrigger) this.get(trigger.id);
	}


	/**
	 * The result holds only the right-hand fences; a left fence with the same id hands over its
	 * state, and left fences absent from the right are dropped.
	 */
	private Set<PushGeoFence> mergeGeoFences(Set<PushGeoFence> left, Set<PushGeoFence> right) {
		Set<PushGeoFence> geoFences = new HashSet<PushGeoFence>();

		for (PushGeoFence rightFence : right) {
			for (PushGeoFence leftFence : left) {
				if (leftFence.id.equals(rightFence.getId())) {
					rightFence.state = leftFence.state;
				}
			}
			PushLogger.debug(TAG, rightFence.toString());
			geoFences.add(rightFence);
		}

		return geoFences;
	}
}

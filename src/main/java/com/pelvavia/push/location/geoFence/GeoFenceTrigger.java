/*
 * Serializable description of one server-defined trigger: its id, the event it reacts to, a
 * frequency and the set of fences it watches. Frequency maps the strings "once" and "every" to
 * enum values.
 */
package com.pelvavia.push.location.geoFence;

import com.pelvavia.push.location.PushLocationManager;
import com.pelvavia.push.utils.StrUtils;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

class GeoFenceTrigger implements Serializable {
	private static final long serialVersionUID = 0L;
	String id;
	// 监听的事件类型
	PushLocationManager.Event event = PushLocationManager.Event.BOTH;
	// 触发频率
	Frequency frequency = Frequency.EVERY;
	// 监听的区域
	Set<PushGeoFence> geoFences = new HashSet<PushGeoFence>();

	long startTime;
	long endTime;

	enum Frequency {
		ONCE("once"), EVERY("every");

		String name;

		Frequency(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		/**
		 * Exact-name match; any other string returns null.
		 */
		public static Frequency getType(String name) {
			for (Frequency frequency : Frequency.values()) {
				if (frequency.getName().equals(name)) {
					return frequency;
				}
			}
			return null;
		}

		public String toString() {
			return getName();
		}
	}

	/**
	 * Whether the trigger is still valid, i.e. not expired
	 */
	public boolean isValid() {
		// Every trigger counts as valid; startTime and endTime are not consulted, so detectTrigger
		// never drops one.
		return true;
	}

	@Override
	public String toString() {
		String geoFencesString = String.format("{ %s }", StrUtils.join(geoFences, ","));

		return String.format("{id:%s, event:%s, frequency:%s, geoFences: %s}", id, event, frequency, geoFencesString);
	}
}

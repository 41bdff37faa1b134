/*
 * Base fence with an id, a name and per-fence crossing state; subclasses decide whether a location
 * lies inside.
 */
package com.pelvavia.push.location.geoFence;

import com.pelvavia.push.location.PushLocation;

public abstract class PushGeoFence {
	protected String id;
	protected String name;
	protected State state = new State();

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public abstract boolean isLocationIn(PushLocation location);
}

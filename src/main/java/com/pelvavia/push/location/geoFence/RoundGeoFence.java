/*
 * Circular fence defined by a center and a radius in meters, built through chainable setters that
 * each return this. A location is inside when its great-circle distance to the center is below the
 * radius. Custom serialization keeps the crossing state with the fence.
 */
package com.pelvavia.push.location.geoFence;

import com.pelvavia.push.location.PushLocation;
import com.pelvavia.push.log.PushLogger;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Model of GeoFence
 */
public class RoundGeoFence extends PushGeoFence implements Serializable {
	private static final long serialVersionUID = 0L;
	private static final String TAG = PushLogger.getFormattedTag(RoundGeoFence.class.getSimpleName());
	private PushLocation origin;
	/**
	 * Zero until setRadius is called, and because the comparison is strict a zero radius contains
	 * no location.
	 */
	private double radius = 0;

	public PushLocation getOrigin() {
		return origin;
	}

	public double getRadius() {
		return radius;
	}

	public RoundGeoFence setOrigin(PushLocation origin) {
		this.origin = origin;
		return this;
	}

	public RoundGeoFence setId(String id) {
		this.id = id;
		return this;
	}

	public RoundGeoFence setRadius(double radius) {
		this.radius = radius;
		return this;
	}

	public RoundGeoFence setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Check whether a location is in the fence.
	 */
	public boolean isLocationIn(PushLocation location) {
		double latitude = location.getLatitude();
		double longitude = location.getLongitude();

		double distance = PushLocation.distanceBetween(latitude, longitude, this.origin.getLatitude(),
				this.origin.getLongitude());

		// Strict comparison: with radius 100, a point exactly 100 m away counts as outside.
		return distance < this.radius;
	}

	/**
	 * Fields are written in the order readObject reads them; storing state lets a saved fence keep
	 * its last triggered event.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws IOException {
		out.writeObject(id);
		out.writeObject(name);
		out.writeObject(origin);
		out.writeDouble(radius);

		out.writeObject(state);
	}

	private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
		id = in.readObject().toString();
		name = in.readObject().toString();
		origin = (PushLocation) in.readObject();
		radius = in.readDouble();

		state = (State) in.readObject();
	}

	@Override
	public String toString() {
		return String.format("{id:%s, name:%s, origin:(%f, %f), radius:%f, state:%s}",
				id, name, origin.getLongitude(), origin.getLatitude(), radius, state);
	}
}

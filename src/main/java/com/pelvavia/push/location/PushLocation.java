/*
 * Serializable point holding longitude, latitude and a millisecond timestamp, with static helpers
 * that turn degrees into radians and give the great-circle distance in meters on a sphere of
 * EARTH_RADIUS. Serialization writes the three primitives by hand in a fixed order.
 */
package com.pelvavia.push.location;

import android.location.Location;

import com.pelvavia.push.utils.StrUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

/**
 * Location data object.
 */
public class PushLocation implements Serializable {
	private static final long serialVersionUID = 0L;
	private double longitude;
	private double latitude;
	private long createTime;

	/**
	 * Radius in meters (6,378,137 m), which is why distanceBetween returns meters.
	 */
	public final static double EARTH_RADIUS = 6.378137E06;

	/**
	 * Longitude comes before latitude here. A time of zero or less leaves createTime at 0.
	 */
	public PushLocation(double longitude, double latitude, long time) {
		super();
		this.longitude = longitude;
		this.latitude = latitude;
		if (time > 0) {
			this.createTime = time;
		}
	}

	public PushLocation(Location location) {
		super();
		latitude = location.getLatitude();
		longitude = location.getLongitude();
		createTime = location.getTime();
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public long getCreateTime() {
		return createTime;
	}

	@Override
	public String toString() {
		// Prints longitude first, then latitude, then the formatted creation time.
		return String.format("(%f, %f) %s", longitude, latitude, StrUtils.getTimeStringIOS8061(new Date(createTime)));
	}

	/**
	 * 角度转弧度
	 */
	public static double rad(double degrees) {
		// Example: 180 degrees gives π radians.
		return degrees * Math.PI / 180.0;
	}

	/**
	 * Calculate the distance between two points in meter.
	 */
	public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
		// latitude：lat
		// longitude：lng
		double radLat1 = rad(lat1);
		double radLat2 = rad(lat2);
		double deltaLat = radLat1 - radLat2;
		double deltaLng = rad(lng1) - rad(lng2);

		// Haversine formula. Example: two points on the equator one degree of longitude apart give
		// deltaLng ≈ 0.017453 rad and h ≈ 7.615e-5. The central angle is then ≈ 0.017453 rad, and the
		// distance is ≈ 111,319 m.
		double h = Math.pow(Math.sin(deltaLat / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2)
				* Math.pow(Math.sin(deltaLng / 2), 2);
		double centralAngle = 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));

		return centralAngle * EARTH_RADIUS;
	}

	/**
	 * readObject must read the fields in exactly this order: longitude, latitude, createTime.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws IOException {
		out.writeDouble(longitude);
		out.writeDouble(latitude);
		out.writeLong(createTime);

	}

	private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
		longitude = in.readDouble();
		latitude = in.readDouble();
		createTime = in.readLong();

	}
}

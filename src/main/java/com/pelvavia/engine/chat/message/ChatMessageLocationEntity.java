/*
 * Holds a point as latitude and longitude, fixed at construction, plus an optional poi that stays
 * null until setPoi is called.
 */
package com.pelvavia.engine.chat.message;

public class ChatMessageLocationEntity {
    /**
     * In degrees, as Location.getLatitude gives them.
     */
    private double latitude;
    private double longitude;
    private String poi;

    public ChatMessageLocationEntity(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPoi() {
        return poi;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }
}

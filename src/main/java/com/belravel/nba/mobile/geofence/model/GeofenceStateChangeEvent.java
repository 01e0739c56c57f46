package com.belravel.nba.mobile.geofence.model;

/**
 * Posted on the RxBus when the user enters (active) or leaves a fence whose state is in its time
 * range.
 */
public class GeofenceStateChangeEvent {
    public final boolean active;
    public final YCGeofenceState state;

    public GeofenceStateChangeEvent(boolean active, YCGeofenceState state) {
        this.active = active;
        this.state = state;
    }
}

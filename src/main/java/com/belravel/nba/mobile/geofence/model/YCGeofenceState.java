package com.belravel.nba.mobile.geofence.model;

import com.belravel.common.android.xml.Node;

/**
 * A state that holds while the user is inside a fence, in its time range (e.g. "at the stadium on
 * match day"): {@code <State Id="" GeofenceId="" Name="" Start="" End=""/>}.
 */
public class YCGeofenceState extends TimeRange {
    public final String id;
    public final String geofenceId;
    public final String name;

    public YCGeofenceState(Node node) {
        super(node);
        id = node.getAttributeWithName("Id");
        geofenceId = node.getAttributeWithName("GeofenceId");
        name = node.getAttributeWithName("Name");
    }
}

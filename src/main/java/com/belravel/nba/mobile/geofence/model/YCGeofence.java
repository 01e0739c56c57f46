package com.belravel.nba.mobile.geofence.model;

import com.belravel.common.android.xml.Node;

/**
 * A venue's fence: {@code <Geofence Id="" Name="" RegionId="" Latitude="" Longitude="" Radius=""/>};
 * the region id is the request id that the location service reports it by.
 */
public class YCGeofence {
    public final String id;
    public final String name;
    public final String regionId;
    public final double latitude;
    public final double longitude;
    public final float radius;

    public YCGeofence(Node node) {
        id = node.getAttributeWithName("Id");
        name = node.getAttributeWithName("Name");
        regionId = node.hasAttributeWithName("RegionId") ? node.getAttributeWithName("RegionId") : id;
        latitude = node.getFloatAttributeWithName("Latitude");
        longitude = node.getFloatAttributeWithName("Longitude");
        radius = node.getFloatAttributeWithName("Radius");
    }
}

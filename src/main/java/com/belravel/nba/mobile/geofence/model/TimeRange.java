package com.belravel.nba.mobile.geofence.model;

import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.xml.Node;

import java.text.ParseException;
import java.util.Date;

/**
 * The time range of a geofence state or action: {@code Start} and {@code End} attributes (ISO
 * 8601), either one open when absent.
 */
abstract class TimeRange {
    public final Date start;
    public final Date end;

    TimeRange(Node node) {
        start = date(node.getAttributeWithName("Start"));
        end = date(node.getAttributeWithName("End"));
    }

    public boolean hasBegun() {
        return start == null || !new Date().before(start);
    }

    public boolean hasExpired() {
        return end != null && new Date().after(end);
    }

    static Date date(String stamp) {
        if (stamp == null || stamp.isEmpty()) return null;
        try {
            return DateFormatter.parseIso8601(stamp);
        } catch (ParseException e) {
            return null;
        }
    }
}

package com.belravel.nba.mobile.geofence.model;

import com.belravel.common.android.xml.Node;

import java.util.Date;

/**
 * What to do when a fence is entered or left: {@code <Action Id="" GeofenceId="" RegionId=""
 * Type="ENTER|EXIT" Priority="" Start="" End="" TriggerCooldown="ms" MaxTriggerCount=""
 * TimesTriggered="" LastTriggerTime=""><Trigger Message="" Target=""/></Action>}: a push message,
 * or with no message the yc:// or web target is opened. Actions run in order of priority, lowest
 * first.
 */
public class YCGeofenceAction extends TimeRange implements Comparable<YCGeofenceAction> {
    public enum Type { ENTER, EXIT }

    /** A push message to show, or with none the target to open. */
    public static class Trigger {
        public final String message;
        public final String target;

        Trigger(Node node) {
            message = node.getAttributeWithName("Message");
            target = node.getAttributeWithName("Target");
        }
    }

    public final String id;
    public final String geofenceId;
    public final String regionId;
    public final Type type;
    public final int priority;
    public final long triggerCooldown;
    public final int maxTriggerCount;
    public final Trigger trigger;
    public int timesTriggered;
    public Date lastTriggerTime;

    public YCGeofenceAction(Node node) {
        super(node);
        id = node.getAttributeWithName("Id");
        geofenceId = node.getAttributeWithName("GeofenceId");
        regionId = node.getAttributeWithName("RegionId");
        type = "EXIT".equalsIgnoreCase(node.getAttributeWithName("Type")) ? Type.EXIT : Type.ENTER;
        priority = node.getIntAttributeWithName("Priority", 0);
        triggerCooldown = node.getIntAttributeWithName("TriggerCooldown", 0);
        maxTriggerCount = node.getIntAttributeWithName("MaxTriggerCount", 0);
        trigger = node.hasChildWithName("Trigger") ? new Trigger(node.getChildWithName("Trigger")) : null;
        timesTriggered = node.getIntAttributeWithName("TimesTriggered", 0);
        lastTriggerTime = date(node.getAttributeWithName("LastTriggerTime"));
    }

    @Override
    public int compareTo(YCGeofenceAction other) {
        return Integer.compare(priority, other.priority);
    }

    @Override
    public String toString() {
        return "action " + id + " (" + type + ", fence " + geofenceId + ")";
    }
}

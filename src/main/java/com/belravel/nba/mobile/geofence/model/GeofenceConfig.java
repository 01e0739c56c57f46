package com.belravel.nba.mobile.geofence.model;

import com.belravel.common.android.xml.Node;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The venue fences with their states and actions, and what happened with them: the fences the user
 * is in and each action's trigger count and time. {@code <Geofences><Geofence/>...<State/>...
 * <Action/>...<Active GeofenceId=""/>...</Geofences>}; toNode gives it back with that record, to be
 * saved.
 */
public class GeofenceConfig {
    public final List<YCGeofence> geofences = new ArrayList<>();
    public final List<YCGeofenceState> states = new ArrayList<>();
    public final List<YCGeofenceAction> actions = new ArrayList<>();
    private final Set<String> activeGeofenceIds = new HashSet<>();
    private final Node node;

    public GeofenceConfig(Node node) {
        this.node = node;
        for (Node n : node.getChildrenWithName("Geofence")) geofences.add(new YCGeofence(n));
        for (Node n : node.getChildrenWithName("State")) states.add(new YCGeofenceState(n));
        for (Node n : node.getChildrenWithName("Action")) actions.add(new YCGeofenceAction(n));
        for (Node n : node.getChildrenWithName("Active")) activeGeofenceIds.add(n.getAttributeWithName("GeofenceId"));
    }

    public YCGeofence getGeofenceForRegionId(String regionId) {
        for (YCGeofence fence : geofences) if (regionId.equals(fence.regionId)) return fence;
        return null;
    }

    /** Whether the user was outside the fence until now. */
    public boolean markEnterGeofence(YCGeofence fence) {
        return activeGeofenceIds.add(fence.id);
    }

    /** Whether the user was inside the fence until now. */
    public boolean markExitGeofence(YCGeofence fence) {
        return activeGeofenceIds.remove(fence.id);
    }

    public List<YCGeofenceState> getStatesForGeofenceId(String geofenceId) {
        List<YCGeofenceState> list = new ArrayList<>();
        for (YCGeofenceState state : states) if (geofenceId.equals(state.geofenceId)) list.add(state);
        return list;
    }

    /** The actions of the fence with that region id: those that name the region or its fence. */
    public List<YCGeofenceAction> getActionsForRegionId(String regionId) {
        YCGeofence fence = getGeofenceForRegionId(regionId);
        List<YCGeofenceAction> list = new ArrayList<>();
        for (YCGeofenceAction action : actions) {
            if (regionId.equals(action.regionId) || (fence != null && fence.id.equals(action.geofenceId))) list.add(action);
        }
        return list;
    }

    public void markActionTriggered(YCGeofenceAction action) {
        action.timesTriggered++;
        action.lastTriggerTime = new java.util.Date();
    }

    public Node toNode() {
        Node out = new Node(node.name);
        int actionIndex = 0;
        for (Node child : node.children) {
            if (child.name.equals("Active")) continue;
            if (child.name.equals("Action")) {
                YCGeofenceAction action = actions.get(actionIndex++);
                child.attributes.put("TimesTriggered", Integer.toString(action.timesTriggered));
                if (action.lastTriggerTime != null) {
                    child.attributes.put("LastTriggerTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(action.lastTriggerTime));
                }
            }
            out.addChild(child);
        }
        for (String id : activeGeofenceIds) {
            Node active = new Node("Active");
            active.attributes.put("GeofenceId", id);
            out.addChild(active);
        }
        return out;
    }
}

package com.belravel.common.android.util.tablet;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** The stat rows (StatsGroup nodes) of one item of a stats table, e.g. a player or a team. */
public class StatsGroups extends ArrayList<StatsGroup> {
    public StatsGroups(Node node) {
        for (Node group : node.getChildrenWithName("StatsGroup")) add(new StatsGroup(group));
    }
}

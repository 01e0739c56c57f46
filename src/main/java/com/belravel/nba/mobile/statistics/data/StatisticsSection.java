package com.belravel.nba.mobile.statistics.data;

import com.belravel.common.android.util.tablet.StatsGroup;
import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * A section of a statistics page (a StatsSection node): its heading, its header row of stat names
 * (the section's own Stat children) and its players.
 */
public class StatisticsSection extends StatsGroup {
    public final String heading;
    public final ArrayList<StatisticsPlayer> players = new ArrayList<>();

    public StatisticsSection(Node node) {
        super(node.hasChildWithName("Header") ? node.getChildWithName("Header") : new Node("Header"));
        heading = node.getAttributeWithName("Heading");
        int order = 0;
        for (Node player : node.getChildrenWithName("Player")) players.add(new StatisticsPlayer(player, heading, order++));
    }
}

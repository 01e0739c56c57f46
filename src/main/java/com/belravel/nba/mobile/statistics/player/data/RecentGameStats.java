package com.belravel.nba.mobile.statistics.player.data;

import com.belravel.common.android.util.tablet.StatsGroups;
import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * A player's recent games as one stats table: its heading, the header row (the StatsGroup
 * children) and one row a game (the Game children).
 */
public class RecentGameStats extends StatsGroups {
    public final String heading;
    public final ArrayList<StatsGroups> games = new ArrayList<>();

    public RecentGameStats(Node node) {
        super(node);
        heading = node.getAttributeWithName("Heading");
        for (Node game : node.getChildrenWithName("Game")) games.add(new StatsGroups(game));
    }
}

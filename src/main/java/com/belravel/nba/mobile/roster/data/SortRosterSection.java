package com.belravel.nba.mobile.roster.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;

import java.io.Serializable;
import java.util.ArrayList;

/** A group of a roster (a Group node): its heading and its players in document order. */
public class SortRosterSection implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String heading;
    public final ArrayList<StatisticsPlayer> players = new ArrayList<>();

    public SortRosterSection(Node group) {
        heading = group.getAttributeWithName("Heading");
        int order = 0;
        for (Node player : group.getChildrenWithName("Player")) players.add(new StatisticsPlayer(player, heading, order++));
    }
}

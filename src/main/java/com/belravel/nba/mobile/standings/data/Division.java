package com.belravel.nba.mobile.standings.data;

import com.belravel.common.android.util.tablet.StatsGroups;
import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * A division's standings table (a Division node): its header row of stat names (its own StatsGroup),
 * its teams in order, and the row after which a divider is drawn (-1 for none).
 */
public class Division extends StatsGroups {
    public final String name;
    public final ArrayList<Standing> teams = new ArrayList<>();
    public final int dividerIndex;

    public Division(Node node) {
        super(node);
        name = node.getAttributeWithName("Name");
        dividerIndex = node.getIntAttributeWithName("DividerIndex", -1);
        for (Node team : node.getChildrenWithName("Team")) teams.add(new Standing(team));
    }
}

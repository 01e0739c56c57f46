package com.belravel.nba.mobile.schedule.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** The league's teams from its teams config (a Teams node's Team children), in the config's order. */
public class TeamData extends ArrayList<Team> {
    public TeamData(Node node) {
        if (node == null) return;
        for (Node team : node.getChildrenWithName("Team")) add(new Team(team));
    }
}

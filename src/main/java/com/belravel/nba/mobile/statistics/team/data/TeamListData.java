package com.belravel.nba.mobile.statistics.team.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.scores.Team;

import java.util.ArrayList;

/** The league's teams (a Teams node's Team children), in the feed's order. */
public class TeamListData extends ArrayList<Team> {
    public TeamListData(Node node) {
        if (node == null) return;
        for (Node team : node.getChildrenWithName("Team")) add(new Team(team));
    }
}

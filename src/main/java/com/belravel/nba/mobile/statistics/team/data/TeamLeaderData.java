package com.belravel.nba.mobile.statistics.team.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** One of a team's stat leaders (a Leader node): the stat, the player leading it and the value. */
public class TeamLeaderData implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String statName;
    public final String playerId;
    public final String playerName;
    public final String value;

    public TeamLeaderData(Node node) {
        statName = node.getAttributeWithName("Stat");
        playerId = node.getAttributeWithName("PlayerId");
        playerName = node.getAttributeWithName("Name");
        value = node.getAttributeWithName("Value");
    }
}

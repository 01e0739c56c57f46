package com.belravel.nba.mobile.standings.data;

import com.belravel.common.android.util.tablet.StatsGroups;
import com.belravel.common.android.xml.Node;

/**
 * A team's row of a standings table (a Team node): its stat rows, who it is, whether it is the
 * app's own club, and its place's qualification (a kind and the colour that marks it).
 */
public class Standing extends StatsGroups {
    public enum PositionType { NONE, UP, DOWN, EQUAL }

    public final String team;
    public final String teamId;
    public final boolean is_client_team;
    public final boolean teamPageAvailable;
    public final String qualificationColor;
    public final PositionType positionType;

    public Standing(Node node) {
        super(node);
        team = node.getAttributeWithName("Name");
        teamId = node.getAttributeWithName("Id");
        is_client_team = node.getBooleanAttributeWithName("IsClientTeam");
        teamPageAvailable = node.getBooleanAttributeWithName("TeamPageAvailable");
        qualificationColor = node.getAttributeWithName("QualificationColor");
        PositionType type = PositionType.NONE;
        for (PositionType t : PositionType.values()) if (t.name().equalsIgnoreCase(node.getAttributeWithName("PositionType"))) type = t;
        positionType = type;
    }
}

package com.belravel.nba.mobile.injury;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** A player out injured (an Injury node): who, which team, the injury and the expected return. */
public class InjuryPlayer implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String id;
    public final String name;
    public final String team;
    public final String injury;
    public final String status;

    public InjuryPlayer(Node node) {
        id = node.getAttributeWithName("Id");
        name = node.getAttributeWithName("Name");
        team = node.getAttributeWithName("Team");
        injury = node.getAttributeWithName("Injury");
        status = node.getAttributeWithName("Status");
    }
}

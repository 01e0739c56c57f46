package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** A team as the home screen and schedules name it (a Team node). */
public class Team implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String name;
    public String triCode;
    public String logoId;
    /** The team's sport, e.g. "football" or "basketball"; "football" when the feed names none. */
    public String sport_type;
    /** The team's record (e.g. "10-4-2") and league position, where the feed gives them. */
    public String record;
    public String ladder;

    public Team(Node node) {
        id = node.getAttributeWithName("Id");
        name = node.getAttributeWithName("Name");
        triCode = node.getAttributeWithName("TriCode");
        logoId = node.getAttributeWithName("LogoId");
        record = node.getAttributeWithName("Record");
        ladder = node.getAttributeWithName("Ladder");
        sport_type = node.hasAttributeWithName("SportType") ? node.getAttributeWithName("SportType") : "football";
    }
}

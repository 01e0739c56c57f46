package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One stat of a match compared between the teams (a Stat node): its name, how it shows (Text,
 * StatHeader, FullBar, PercentCircle), the two teams' shown values, and the numbers the graphs
 * draw (each team's value and the home maximum).
 */
public class BoxScoreStat implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public String statName;
    public String statValue;
    public String type;
    public String home;
    public String away;
    public String homeValue;
    public String awayValue;
    public String homeMax;

    public BoxScoreStat(Node node) {
        name = node.getAttributeWithName("Name");
        statName = node.getAttributeWithName("StatName");
        statValue = node.getAttributeWithName("StatValue");
        type = node.hasAttributeWithName("Type") ? node.getAttributeWithName("Type") : "Text";
        home = node.getAttributeWithName("Home");
        away = node.getAttributeWithName("Away");
        homeValue = node.hasAttributeWithName("HomeValue") ? node.getAttributeWithName("HomeValue") : home;
        awayValue = node.hasAttributeWithName("AwayValue") ? node.getAttributeWithName("AwayValue") : away;
        homeMax = node.hasAttributeWithName("HomeMax") ? node.getAttributeWithName("HomeMax") : "100";
    }
}

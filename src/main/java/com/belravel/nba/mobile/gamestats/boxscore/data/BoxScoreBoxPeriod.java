package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** One column of the score box (a Period node): its name and each side's score. */
public class BoxScoreBoxPeriod implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The score box's columns, in the order the feed gives them. */
    public enum Column { ONE, TWO, THREE, FOUR, OT, TOTAL }

    public final String name;
    public final String home;
    public final String away;

    public BoxScoreBoxPeriod(Node node) {
        name = node.getAttributeWithName("Name");
        home = node.getAttributeWithName("Home");
        away = node.getAttributeWithName("Away");
    }
}

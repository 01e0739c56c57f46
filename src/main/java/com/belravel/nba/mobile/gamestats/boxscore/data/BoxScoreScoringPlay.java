package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** A scoring play (a Play node): when, what, and whether the home side scored. */
public class BoxScoreScoringPlay implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String time;
    public final String description;
    public final boolean isHome;

    public BoxScoreScoringPlay(Node node) {
        time = node.getAttributeWithName("Time");
        description = node.getAttributeWithName("Description");
        isHome = node.getBooleanAttributeWithName("IsHome");
    }
}

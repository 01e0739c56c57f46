package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** A period's scoring plays (a ScoringPeriod or PenaltyPeriod node's Play children), in order. */
public class BoxScoreScoringPeriod extends ArrayList<BoxScoreScoringPlay> {
    private static final long serialVersionUID = 1L;

    public final String name;

    public BoxScoreScoringPeriod(Node node) {
        name = node.getAttributeWithName("Name");
        for (Node play : node.getChildrenWithName("Play")) add(new BoxScoreScoringPlay(play));
    }
}

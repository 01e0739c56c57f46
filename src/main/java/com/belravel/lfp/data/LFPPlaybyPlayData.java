package com.belravel.lfp.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreTeam;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A match's commentary feed: the two teams ({@code <HomeTeam/>}, {@code <AwayTeam/>}), its plays
 * in document order ({@code <Plays><Play/>...</Plays>}) and the text to show while there are none
 * ({@code <UnavailableText/>}), under its heading ({@code <Title/>}).
 */
public class LFPPlaybyPlayData extends ArrayList<LFPPlayItemData> implements Serializable {
    public String unavailableText;
    /** The heading of the match's events. */
    public String title;
    public BoxScoreTeam homeTeam;
    public BoxScoreTeam awayTeam;

    public LFPPlaybyPlayData(Node node) {
        homeTeam = new BoxScoreTeam(node.getChildWithName("HomeTeam"));
        awayTeam = new BoxScoreTeam(node.getChildWithName("AwayTeam"));
        unavailableText = node.getTextForChild("UnavailableText");
        title = node.getTextForChild("Title");
        for (Node play : node.getChildWithName("Plays").getChildrenWithName("Play")) add(new LFPPlayItemData(play));
    }
}

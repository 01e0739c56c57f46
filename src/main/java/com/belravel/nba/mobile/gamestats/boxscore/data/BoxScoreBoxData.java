package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.List;

/**
 * The score box of a game (the Score node): the teams, the game's state and the score of each
 * period column; an overtime column is there only when the feed has one.
 */
public class BoxScoreBoxData implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String homeTeam;
    public final String awayTeam;
    public final String homeTriCode;
    public final String awayTriCode;
    public final BoxScoreData.BoxState state;
    public final EnumMap<BoxScoreBoxPeriod.Column, BoxScoreBoxPeriod> periods = new EnumMap<>(BoxScoreBoxPeriod.Column.class);
    public final boolean hasOT;

    public BoxScoreBoxData(Node score, String homeTeam, String awayTeam, BoxScoreData.BoxState state, String homeTriCode, String awayTriCode) {
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.state = state;
        this.homeTriCode = homeTriCode;
        this.awayTriCode = awayTriCode;
        List<Node> nodes = score.getChildrenWithName("Period");
        BoxScoreBoxPeriod.Column[] columns = BoxScoreBoxPeriod.Column.values();
        for (Node period : nodes) {
            String column = period.getAttributeWithName("Column");
            for (BoxScoreBoxPeriod.Column c : columns) {
                if (c.name().equalsIgnoreCase(column)) periods.put(c, new BoxScoreBoxPeriod(period));
            }
        }
        hasOT = periods.containsKey(BoxScoreBoxPeriod.Column.OT);
    }
}

package com.belravel.nba.mobile.schedule.data;

import com.belravel.common.android.xml.Node;
import com.belravel.lfp.data.LFPButtonData;

import java.io.Serializable;

/**
 * A row of a team's fixtures list: a heading (a Heading node with its title) or a game (a Game
 * node): its state, when and where, on what TV, the score, the competition, the opponent and
 * whether the team plays at home, and the button that opens the match.
 */
public class ScheduleGame implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum Type {
        SCHEDULED, CURRENT, FINAL;

        static Type of(String name) {
            if ("CURRENT".equalsIgnoreCase(name) || "LIVE".equalsIgnoreCase(name)) return CURRENT;
            if ("FINAL".equalsIgnoreCase(name)) return FINAL;
            return SCHEDULED;
        }
    }

    public final boolean isHeaderRow;
    public final String pageTitle;
    public final Type type;
    public final String state;
    public final String clock;
    public final String tv;
    public final String venue;
    public final String date_formatted;
    public final String time_formatted;
    public final String home_score;
    public final String away_score;
    public final String competition;
    public final boolean home;
    public final Team opponent;
    public final LFPButtonData buttonData;

    public ScheduleGame(Node node) {
        isHeaderRow = "Heading".equals(node.name);
        pageTitle = node.getAttributeWithName("Title");
        type = Type.of(node.getAttributeWithName("Type"));
        state = node.getAttributeWithName("State");
        clock = node.getAttributeWithName("Clock");
        tv = node.getAttributeWithName("TV");
        venue = node.getAttributeWithName("Venue");
        date_formatted = node.getAttributeWithName("Date");
        time_formatted = node.getAttributeWithName("Time");
        home_score = node.getAttributeWithName("HomeScore");
        away_score = node.getAttributeWithName("AwayScore");
        competition = node.getAttributeWithName("Competition");
        home = node.getBooleanAttributeWithName("Home");
        opponent = new Team(node.getChildWithName("Opponent"));
        buttonData = isHeaderRow ? null : new LFPButtonData(node.getChildWithName("Button"));
    }
}

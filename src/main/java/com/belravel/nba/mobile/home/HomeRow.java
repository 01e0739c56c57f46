package com.belravel.nba.mobile.home;

import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGame;
import com.belravel.nba.mobile.gamestats.scores.ScoresGame;

/** A row of a scores list: a day's header, a schedule game or a scores game. */
public class HomeRow {
    public enum Type {
        HEADER, SCHEDULE, SCORES_GAME
    }

    public final Type type;
    public String header;
    public ScheduleGame game;
    public ScoresGame scoresGame;

    public HomeRow(String header) {
        this.type = Type.HEADER;
        this.header = header;
    }

    public HomeRow(ScoresGame scoresGame) {
        this.type = Type.SCORES_GAME;
        this.scoresGame = scoresGame;
    }
}

package com.belravel.nba.mobile.gamestats;

import java.io.Serializable;

/** What every game feed has: the game it is about (its schedule id). */
public class GameStatsData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String scheduleGameId;

    public GameStatsData(String scheduleGameId) {
        this.scheduleGameId = scheduleGameId;
    }
}

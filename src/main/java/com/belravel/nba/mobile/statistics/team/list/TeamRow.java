package com.belravel.nba.mobile.statistics.team.list;

import com.belravel.nba.mobile.gamestats.scores.Team;

/** A row of the teams list: one team. */
public class TeamRow {
    public final Team team;

    public TeamRow(Team team) {
        this.team = team;
    }
}

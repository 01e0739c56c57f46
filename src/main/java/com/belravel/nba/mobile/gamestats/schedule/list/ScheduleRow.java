package com.belravel.nba.mobile.gamestats.schedule.list;

import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGame;
import com.belravel.nba.mobile.home.data.Team;
import com.belravel.nba.mobile.schedule.data.GameSection;

/** A row of a schedule list: a section's header, or a game (shown as final or as scheduled). */
public class ScheduleRow {
    public enum Type {
        SECTION, GAME_FINAL, GAME_SCHEDULED
    }

    public final Type type;
    public GameSection section;
    public ScheduleGame game;
    /** The team whose side of the game the row shows opposite the opponent. */
    public Team team;

    public ScheduleRow(GameSection section) {
        this.type = Type.SECTION;
        this.section = section;
    }

    public ScheduleRow(ScheduleGame game) {
        this.type = game.type == ScheduleGame.Type.SCHEDULED ? Type.GAME_SCHEDULED : Type.GAME_FINAL;
        this.game = game;
        this.team = game.team;
    }
}

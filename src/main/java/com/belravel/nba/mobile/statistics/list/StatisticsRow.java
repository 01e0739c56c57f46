package com.belravel.nba.mobile.statistics.list;

import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;
import com.belravel.nba.mobile.statistics.data.StatisticsSection;

/** A row of a statistics list: a section's heading, a player of it, or a team row. */
public class StatisticsRow {
    public enum Type { PlayerHeader, Player, Team }

    public final Type type;
    public final StatisticsSection section;
    public final StatisticsPlayer player;

    public StatisticsRow(Type type, StatisticsSection section, StatisticsPlayer player) {
        this.type = type;
        this.section = section;
        this.player = player;
    }
}

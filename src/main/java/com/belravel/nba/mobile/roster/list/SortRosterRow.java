package com.belravel.nba.mobile.roster.list;

import com.belravel.nba.mobile.roster.coaches.Coach;
import com.belravel.nba.mobile.roster.data.SortRosterSection;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;

/** A row of a sortable roster list: a group's heading, the sort heading, a player or a coach. */
public class SortRosterRow {
    public enum Type { Group, SortHeader, Player, Coach }

    public final Type type;
    public final String group_header;
    public final SortRosterSection section;
    public final StatisticsPlayer player;
    public final Coach coach;

    public SortRosterRow(Type type, String group_header, SortRosterSection section, StatisticsPlayer player, Coach coach) {
        this.type = type;
        this.group_header = group_header;
        this.section = section;
        this.player = player;
        this.coach = coach;
    }
}

package com.belravel.nba.mobile.statistics.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** A team's statistics page: its sections (StatsSection nodes) in order. */
public class StatisticsData {
    public final ArrayList<StatisticsSection> sections = new ArrayList<>();

    public StatisticsData(Node node) {
        for (Node section : node.getChildrenWithName("StatsSection")) sections.add(new StatisticsSection(section));
    }
}

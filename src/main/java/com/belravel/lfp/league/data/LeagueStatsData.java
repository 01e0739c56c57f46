/*
 * Parses a statistics node. The Filters child goes to the FilterData superclass, each StatsSection
 * under StatsSections becomes a StatisticsSection, and an optional Unavailable text is kept.
 */
package com.belravel.lfp.league.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;
import com.belravel.nba.mobile.statistics.data.StatisticsSection;
import com.belravel.nba.mobile.statistics.player.data.FilterData;

import java.util.ArrayList;

public class LeagueStatsData extends FilterData {
    public ArrayList<StatisticsSection> statsSections;
    public String unavailableText;

    public LeagueStatsData(Node node) {
        super(node.getChildWithName("Filters"));
        Node statSections = node.getChildWithName("StatsSections");
        statsSections = new ArrayList<>();
        for (Node sectionNode : statSections.getChildrenWithName("StatsSection")) {
            statsSections.add(new StatisticsSection(sectionNode));
        }

        // unavailableText stays null when the Unavailable child is absent.
        if (node.hasChildWithName("Unavailable"))
            unavailableText = node.getTextForChild("Unavailable");
    }

    /**
     * Scans the sections in order and returns the first player whose id equals the given id, or
     * null when none matches.
     */
    public StatisticsPlayer itemForId(String id) {
        for (StatisticsSection section : statsSections) {
            for (StatisticsPlayer player : section.players) {
                if (player.id.equals(id))
                    return player;
            }
        }
        return null;
    }
}

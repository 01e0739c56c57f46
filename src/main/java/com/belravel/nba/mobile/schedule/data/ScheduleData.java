package com.belravel.nba.mobile.schedule.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.home.data.Team;

import java.util.ArrayList;
import java.util.Iterator;

/** A schedule feed: the team it is for (its Team node, when there is one) and its sections. */
public class ScheduleData implements Iterable<GameSection> {
    public final Team team;
    private final ArrayList<GameSection> sections = new ArrayList<>();

    public ScheduleData(Node node) {
        team = node.hasChildWithName("Team") ? new Team(node.getChildWithName("Team")) : null;
        for (Node section : node.getChildrenWithName("Section")) {
            sections.add(new GameSection(section));
        }
    }

    @Override
    public Iterator<GameSection> iterator() {
        return sections.iterator();
    }
}

package com.belravel.nba.mobile.schedule.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGame;

import java.util.ArrayList;
import java.util.Iterator;

/** A section of a schedule feed (a Section node): its heading and its games in feed order. */
public class GameSection implements Iterable<ScheduleGame> {
    public final String heading;
    private final ArrayList<ScheduleGame> games = new ArrayList<>();

    public GameSection(Node node) {
        heading = node.getAttributeWithName("Heading");
        for (Node game : node.getChildrenWithName("Game")) {
            games.add(new ScheduleGame(game));
        }
    }

    @Override
    public Iterator<ScheduleGame> iterator() {
        return games.iterator();
    }
}

/*
 * Built once from the node's Day children, kept in the order getChildrenWithName returns them.
 */
package com.belravel.nba.mobile.gamestats.scores;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;
import java.util.Iterator;

/** A scores feed: its days (Day nodes) in feed order. */
public class ScoresData implements Iterable<ScoresDay> {
    private final ArrayList<ScoresDay> days = new ArrayList<>();

    public ScoresData(Node node) {
        for (Node day : node.getChildrenWithName("Day")) {
            days.add(new ScoresDay(day));
        }
    }

    @Override
    public Iterator<ScoresDay> iterator() {
        // Hands out the backing list's own iterator, whose remove would drop days from this
        // object.
        return days.iterator();
    }
}

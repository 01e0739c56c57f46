/*
 * Builds a team's substitutes list from the Player children of a substitutes node; a null node
 * leaves the list empty.
 */
package com.belravel.lfp.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** A team's substitutes. */
public class LFPTeamSubstitutesList extends ArrayList<LFPPlayerData> {
    public LFPTeamSubstitutesList(Node substitutes) {
        if (substitutes != null) for (Node player : substitutes.getChildrenWithName("Player")) add(new LFPPlayerData(player));
    }
}

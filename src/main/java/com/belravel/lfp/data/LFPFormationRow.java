package com.belravel.lfp.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** One line of a team's formation on the pitch: its players, in order. */
public class LFPFormationRow extends ArrayList<LFPPlayerData> {
    public LFPFormationRow(Node row) {
        for (Node player : row.getChildrenWithName("Player")) add(new LFPPlayerData(player));
    }
}

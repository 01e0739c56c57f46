package com.belravel.lfp.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** A team's formation: its name (e.g. "4-3-3") and its lines, from the goalkeeper forward. */
public class LFPTeamFormation extends ArrayList<LFPFormationRow> {
    public final String formationName;

    public LFPTeamFormation(Node formation) {
        formationName = formation == null ? "" : formation.getAttributeWithName("Name");
        if (formation != null) for (Node row : formation.getChildrenWithName("Row")) add(new LFPFormationRow(row));
    }
}

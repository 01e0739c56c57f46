package com.belravel.common.android.util.tablet;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** A row of a stats table: its Stat cells in order; a header row names its primary column. */
public class StatsGroup extends ArrayList<SortStat> {
    public final int count;
    /** The last column that stays in place while the others scroll. */
    public final int primary;

    public StatsGroup(Node node) {
        for (Node stat : node.getChildrenWithName("Stat")) add(new SortStat(stat));
        count = size();
        primary = node.getIntAttributeWithName("Primary", 0);
    }
}

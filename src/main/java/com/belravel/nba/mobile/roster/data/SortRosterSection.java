package com.belravel.nba.mobile.roster.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.statistics.data.StatisticsSection;

/** A group of a roster (a Group node): a stats section, its heading and its players in document order. */
public class SortRosterSection extends StatisticsSection {
    private static final long serialVersionUID = 1L;

    public SortRosterSection(Node group) {
        super(group);
    }
}

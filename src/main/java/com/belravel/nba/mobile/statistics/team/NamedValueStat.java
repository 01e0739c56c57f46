package com.belravel.nba.mobile.statistics.team;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** A named stat of a team (a Stat node): its name and value. */
public class NamedValueStat implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String statName;
    public final String statValue;

    public NamedValueStat(Node node) {
        statName = node.getAttributeWithName("Name");
        statValue = node.getAttributeWithName("Value");
    }
}

package com.belravel.lfp.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** One statistic of a player in a match: {@code <Stat Name="" Value=""/>}. */
public class LFPStatData implements Serializable {
    public String statName;
    public String statValue;

    public LFPStatData(Node node) {
        statName = node.getAttributeWithName("Name");
        statValue = node.getAttributeWithName("Value");
    }
}

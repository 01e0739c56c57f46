package com.belravel.common.android.util;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * A leader category of a graph (a Category node): the stat's name and its leading player or team
 * with the value, and the value the graph's bar is measured against.
 */
public class LeaderGraphStatValue implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String name;
    public final String leaderName;
    public final String leaderId;
    public final String imageUrl;
    public final String value;
    public final float maxValue;

    public LeaderGraphStatValue(Node node) {
        name = node.getAttributeWithName("Name");
        leaderName = node.getAttributeWithName("LeaderName");
        leaderId = node.getAttributeWithName("LeaderId");
        imageUrl = node.getAttributeWithName("ImageUrl");
        value = node.getAttributeWithName("Value");
        maxValue = node.getFloatAttributeWithName("Max");
    }
}

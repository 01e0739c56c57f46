package com.belravel.common.android.util;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** A leaders category of a team (a Category node): its name and the team it belongs to. */
public class LeaderCategory implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String name;
    public final String id;
    public final String teamId;

    public LeaderCategory(Node node, String teamId) {
        name = node.getAttributeWithName("Name");
        id = node.getAttributeWithName("Id");
        this.teamId = teamId;
    }
}

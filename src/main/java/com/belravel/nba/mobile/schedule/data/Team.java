package com.belravel.nba.mobile.schedule.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** A team of a fixtures list (a Team or Opponent node): its id, name and logo. */
public class Team implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String id;
    public final String name;
    public final String logoId;

    public Team(Node node) {
        id = node.getAttributeWithName("Id");
        name = node.getAttributeWithName("Name");
        logoId = node.getAttributeWithName("LogoId");
    }
}

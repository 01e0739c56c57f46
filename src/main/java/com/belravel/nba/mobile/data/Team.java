package com.belravel.nba.mobile.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** A team of a teams feed: {@code <Team Id="" Name="" LogoId="" TriCode=""/>}. */
public class Team implements Serializable {
    public String id;
    public String name;
    public String logoId;
    public String triCode;

    public Team(Node node) {
        id = node.getAttributeWithName("Id");
        name = node.getAttributeWithName("Name");
        logoId = node.getAttributeWithName("LogoId");
        triCode = node.getAttributeWithName("TriCode");
        if (logoId == null) logoId = id;
    }
}

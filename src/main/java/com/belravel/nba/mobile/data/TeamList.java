package com.belravel.nba.mobile.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/** The teams feed: its sections in document order. */
public class TeamList implements Serializable {
    public final ArrayList<Section> sections = new ArrayList<>();

    public TeamList(Node node) {
        for (Node s : node.getChildrenWithName("Section")) sections.add(new Section(s));
    }
}

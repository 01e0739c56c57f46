/*
 * Reads one section of the teams feed: its name and three image URLs come straight from the node's
 * attributes, and its Team children become Team objects in document order.
 */
package com.belravel.nba.mobile.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/** A group of teams with its heading and images: {@code <Section Name="" ImageUrl=""><Team/>...</Section>}. */
public class Section implements Serializable {
    public String name;
    public String imageUrl;
    public String imageUrlDark;
    public String imageUrlMono;
    public final ArrayList<Team> teams = new ArrayList<>();

    public Section(Node node) {
        name = node.getAttributeWithName("Name");
        imageUrl = node.getAttributeWithName("ImageUrl");
        imageUrlDark = node.getAttributeWithName("ImageUrlDark");
        imageUrlMono = node.getAttributeWithName("ImageUrlMono");
        // A section with no Team children keeps an empty list.
        for (Node t : node.getChildrenWithName("Team")) teams.add(new Team(t));
    }
}

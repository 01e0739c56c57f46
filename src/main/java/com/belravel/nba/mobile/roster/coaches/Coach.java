package com.belravel.nba.mobile.roster.coaches;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** A coach as a roster lists him: id, name, title and headshot; the coach screen loads the rest. */
public class Coach implements Serializable {
    public String id;
    public String name;
    public String imageUrl;
    public String title;

    public Coach(Node node) {
        id = node.getAttributeWithName("Id");
        name = node.getAttributeWithName("Name");
        imageUrl = node.getTextForChild("ImageUrl");
        title = node.getAttributeWithName("Title");
    }
}

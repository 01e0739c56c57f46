package com.belravel.nba.mobile.calendar.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** A calendar event (a game, a team event): its id and title. */
public class Event implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String title;

    public Event(Node node) {
        id = node.getAttributeWithName("Id");
        title = node.getAttributeWithName("Title");
    }
}

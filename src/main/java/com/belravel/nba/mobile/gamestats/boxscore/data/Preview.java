package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** A game's preview before kick-off (the Preview node): when, where, which week and on what network. */
public class Preview implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String date;
    public final String time;
    public final String location;
    public final String week;
    public final String network;

    public Preview(Node node) {
        date = node.getTextForChild("Date");
        time = node.getTextForChild("Time");
        location = node.getTextForChild("Location");
        week = node.getTextForChild("Week");
        network = node.getTextForChild("Network");
    }
}

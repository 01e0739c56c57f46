package com.belravel.nba.mobile.schedule.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** A game's betting odds (a Betting node): home win, draw, away win, and the bookmaker's link. */
public class Betting implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String home;
    public final String draw;
    public final String away;
    public final String url;

    public Betting(Node node) {
        home = node.getAttributeWithName("Home");
        draw = node.getAttributeWithName("Draw");
        away = node.getAttributeWithName("Away");
        url = node.getAttributeWithName("Url");
    }
}

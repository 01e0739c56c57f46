package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** A game's watch or listen button (a WatchButton or ListenButton node): its label and link. */
public class MediaButton implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String title;
    public final String url;

    public MediaButton(Node node) {
        title = node.getAttributeWithName("Title");
        url = node.getAttributeWithName("Url");
    }
}

package com.belravel.nba.mobile.media.data;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** A group of media items (a node's Item children, in order), e.g. a game's videos. */
public class MediaGroup extends ArrayList<MediaItem> {
    private static final long serialVersionUID = 1L;

    public final String title;

    public MediaGroup(Node node) {
        title = node.getAttributeWithName("Title");
        for (Node item : node.getChildrenWithName("Item")) add(new MediaItem(item));
    }
}

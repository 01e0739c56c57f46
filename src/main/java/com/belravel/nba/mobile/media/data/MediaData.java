package com.belravel.nba.mobile.media.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * A media feed: its groups (Group nodes) in order, the "more" link under them, and the text to
 * show when there is nothing.
 */
public class MediaData extends ArrayList<MediaGroup> {
    private static final long serialVersionUID = 1L;

    public final String unavailableText;
    public final boolean hasMediaMoreButton;
    public final String mediaMoreTitle;
    public final String mediaMoreUrl;

    public MediaData(Node node) {
        for (Node group : node.getChildrenWithName("Group")) add(new MediaGroup(group));
        unavailableText = node.getTextForChild("Unavailable");
        Node more = node.getChildWithName("MoreButton");
        hasMediaMoreButton = node.hasChildWithName("MoreButton");
        mediaMoreTitle = more.getAttributeWithName("Title");
        mediaMoreUrl = more.getAttributeWithName("Url");
    }
}

package com.belravel.nba.mobile.c2dm;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** The push categories of a notifications config: its Tag elements, directly or under Tags. */
public class NotificationTags extends ArrayList<NotificationTag> {

    public NotificationTags(Node config) {
        if (config == null) return;
        for (Node tag : config.getChildrenWithName("Tag")) add(new NotificationTag(tag));
        for (Node tag : config.getChildWithName("Tags").getChildrenWithName("Tag")) add(new NotificationTag(tag));
    }

    /** The tag with this id, or null. */
    public NotificationTag getTag(String tagId) {
        for (NotificationTag tag : this) if (tag.tag_id != null && tag.tag_id.equals(tagId)) return tag;
        return null;
    }
}

package com.belravel.nba.mobile.c2dm;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One push notification category the user can turn on or off:
 * {@code <Tag Id="" Pref="" Description="" EnabledByDefault="" Hidden="" ExclusiveId="" IsHeader=""/>}.
 */
public class NotificationTag implements Serializable {
    public String tag_id;
    public String pref_string;
    public String description;
    public boolean enabled;
    public boolean enabled_by_default;
    public boolean hidden;
    public boolean isTest;
    public boolean isHeader;
    /** Tags with the same exclusive id exclude one another; "" for none. */
    public String exclusive_id = "";

    public NotificationTag() {
    }

    public NotificationTag(Node node) {
        tag_id = node.getAttributeWithName("Id");
        pref_string = node.getAttributeWithName("Pref");
        description = node.getAttributeWithName("Description");
        enabled_by_default = node.getBooleanAttributeWithName("EnabledByDefault");
        enabled = enabled_by_default;
        hidden = node.getBooleanAttributeWithName("Hidden");
        isHeader = node.getBooleanAttributeWithName("IsHeader");
        if (node.hasAttributeWithName("ExclusiveId")) exclusive_id = node.getAttributeWithName("ExclusiveId");
        if (pref_string == null) pref_string = tag_id;
    }

    @Override
    public String toString() {
        return tag_id + (enabled ? "+" : "-");
    }
}

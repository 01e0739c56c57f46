package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

/**
 * The version check's answer for this app version: whether an update is available, whether it is
 * required (the app can't be used without it), and the message to show.
 */
public class VersionData {
    public final boolean updateAvailable;
    public final boolean updateRequired;
    public final String message;

    public VersionData(Node node) {
        updateAvailable = node.getBooleanChildWithName("UpdateAvailable");
        updateRequired = node.getBooleanChildWithName("UpdateRequired");
        String text = node.getTextForChild("Message");
        message = text == null ? "" : text;
    }
}

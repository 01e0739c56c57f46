package com.belravel.common.android.ui.menu;

import android.graphics.Color;

import com.belravel.common.android.xml.Node;

/**
 * An entry of the app's navigation menu (a menu Entry node): its title, link, icon, whether it is
 * the favourite team's entry (Type 1) or the raised ("bumped") tab, and the colours and
 * accessibility text that a card-built entry gives.
 */
public class NavigationSideMenuEntry {
    public final String title;
    public final String url;
    public final String icon_uri;
    public final int Type;
    public final boolean isBumped;
    private final String backgroundColor, selectedTintColor, unselectedTintColor, accessibilityText;

    public NavigationSideMenuEntry(Node node) {
        title = node.getAttributeWithName("Title");
        url = node.getAttributeWithName("Url");
        icon_uri = node.getAttributeWithName("IconUri");
        Type = node.getIntAttributeWithName("Type", 0);
        isBumped = node.getBooleanAttributeWithName("IsBumped");
        backgroundColor = node.getAttributeWithName("BackgroundColor");
        selectedTintColor = node.getAttributeWithName("SelectedTintColor");
        unselectedTintColor = node.getAttributeWithName("UnselectedTintColor");
        accessibilityText = node.getAttributeWithName("AccessibilityText");
    }

    /** The entry came from a menu card, which gives its own colours. */
    public boolean isConstructedViaCard() {
        return backgroundColor != null;
    }

    public int getBackgroundColor() {
        return color(backgroundColor);
    }

    public int getSelectedTintColor() {
        return color(selectedTintColor);
    }

    public int getUnselectedTintColor() {
        return color(unselectedTintColor);
    }

    public String getAccessibilityText() {
        return accessibilityText;
    }

    private static int color(String value) {
        if (value == null || value.isEmpty()) return Color.TRANSPARENT;
        return Color.parseColor(value.startsWith("#") ? value : "#" + value);
    }
}

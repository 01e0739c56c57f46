/*
 * Reads one page's attributes from an XML Node into final fields, along with the page's position
 * as index. Instances are made only through create.
 */
package com.belravel.common.android.onboarding;

import com.belravel.common.android.xml.Node;

import java.util.Locale;

/**
 * One page of the onboarding config: {@code <Item Id="" Action="LOCATION" Title="" Text=""
 * ImageUrl="" Platforms="A" FormFactors="m"/>}; what it asks the user for is its action.
 */
public class OnboardingPage {
    public enum PageActionType { NONE, LOCATION, NOTIFICATIONS, FAVORITE_TEAM, ACCOUNT, WEB }

    public final String id;
    public final int index;
    public final PageActionType action;
    public final String title;
    public final String text;
    public final String imageUrl;

    private OnboardingPage(Node node, int index) {
        this.index = index;
        id = node.getAttributeWithName("Id");
        PageActionType type = PageActionType.NONE;
        String name = node.getAttributeWithName("Action");
        // The Action value is trimmed and upper-cased in the root locale before matching enum
        // names, so " location " gives LOCATION. A missing or unknown name leaves NONE.
        for (PageActionType t : PageActionType.values()) {
            if (name != null && t.name().equals(name.trim().toUpperCase(Locale.ROOT))) type = t;
        }
        action = type;
        title = node.getAttributeWithName("Title");
        text = node.getAttributeWithName("Text");
        imageUrl = node.getAttributeWithName("ImageUrl");
    }

    public static OnboardingPage create(Node node, int index) {
        return new OnboardingPage(node, index);
    }
}

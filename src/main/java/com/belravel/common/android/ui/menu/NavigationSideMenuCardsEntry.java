/*
 * Builds one menu entry from a parsed XML node: an identifier, a header, an optional array of card
 * views, free-form key/value data and four colors. The constructor reads the header, then each
 * View child, then the Style node. Each View's constructor can also mark the whole entry as
 * favourite or bumped and fill its data map. Colors start from class-wide defaults set through the
 * static setters, and a Style value that parses overrides its default.
 */
package com.belravel.common.android.ui.menu;

import android.graphics.Color;
import android.util.Log;

import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;

import java.util.ArrayList;
import java.util.HashMap;

public class NavigationSideMenuCardsEntry {
    /**
     * Class-wide fallbacks shared by every entry. They stay 0 until the matching static setter
     * runs, and they are copied into an entry only while it is constructed, so changing them later
     * leaves existing entries untouched.
     */
    private static int DEFAULT_SELECTED_TINT_COLOR;
    private static int DEFAULT_UNSELECTED_TINT_COLOR;
    private static int DEFAULT_BACKGROUND_COLOR;
    private static int DEFAULT_SELECTED_TINT_COLOR_3D;

    /**
     * Per-entry colors filled by parseColors; the -1 starting values are always replaced by the
     * defaults during construction.
     */
    private int selectedTintColor = -1;
    private int unselectedTintColor = -1;
    private int backgroundColor = -1;
    private int tintColorWhenIn3d = -1;

    public String path;
    public String id;
    public Header header;
    public View[] views;
    public String analyticsId;
    private String accessibilityText;
    public boolean isFavourite = false;
    public boolean isBumped = false;
    /**
     * Filled from the Data entries of every View in document order, so a key repeated in a later
     * view replaces the earlier value.
     */
    public HashMap<String, String> data = new HashMap<String, String>();


    public NavigationSideMenuCardsEntry(Node node, String id) {
        this.id = id;
        analyticsId = node.getTextForChild("AnalyticsID");
        header = new Header(node.getChildWithName("Header"));
        // Without a Views child the views array stays null rather than empty, so callers need to
        // handle both cases.
        if (node.hasChildWithName("Views")) {
            ArrayList<View> viewArrayList = new ArrayList<View>();
            for (Node n : node.getChildWithName("Views").getChildrenWithName("View")) {
                viewArrayList.add(new View(n));
            }
            views = new View[viewArrayList.size()];
            views = viewArrayList.toArray(views);
        }
        // Style is read unconditionally here, unlike Views, and only after all views have been
        // parsed.
        parseColors(node.getChildWithName("Style"));
    }


    /**
     * Inner, non-static class, so each View writes straight into its enclosing entry. A
     * FavoriteTeam type sets isFavourite, a Circle mask sets isBumped, and Data entries go into
     * the shared data map; once a flag is set, no later view clears it.
     */
    public class View {
        public String title;
        public String description;
        public String imageUrl;
        public String URL;
        public String[] urls;
        public String analyticsId;

        public View(Node node) {
            title = node.getTextForChild("Title");
            description = node.getTextForChild("Description");
            // ImageURL is trimmed so surrounding whitespace in the XML text does not end up in the
            // image address; the other text fields are kept as read.
            imageUrl = node.getTextForChild("ImageURL").trim();
            URL = node.getTextForChild("URL");
            analyticsId = node.getTextForChild("AnalyticsID");
            // urls stays null when there is no URLs child; otherwise it holds each URL child's
            // text in document order.
            if (node.hasChildWithName("URLs")) {
                ArrayList<Node> urlNodes = node.getChildWithName("URLs").getChildrenWithName("URL");
                urls = new String[urlNodes.size()];
                for (int i = 0; i < urlNodes.size(); i++) {
                    urls[i] = urlNodes.get(i).text;
                }
            }
            if (node.hasAttributeWithName("Type") && node.getAttributeWithName("Type").equals("FavoriteTeam")) {
                isFavourite = true;
            }
            if (node.hasChildWithName("Data")) {
                for (Node entry : node.getChildWithName("Data").getChildrenWithName("Entry")) {
                    data.put(entry.getAttributeWithName("Key"), entry.getAttributeWithName("Value"));
                }
            }
            if (node.hasChildWithName("Style")) {
                Node style = node.getChildWithName("Style");
                // Only the exact, case-sensitive value Circle marks the entry as bumped.
                if (style.getTextForChild("MaskType").equals("Circle")) {
                    isBumped = true;
                }
                Log.d("BUMP", "View() called with: view = [" + isBumped + "], mask type: [" + style.getTextForChild("MaskType") +  "]");
            }
        }
    }

    public static void setDefaultSelectedTintColor(int defaultSelectedTintColor) {
        DEFAULT_SELECTED_TINT_COLOR = defaultSelectedTintColor;
    }

    public static void setDefaultUnselectedTintColor(int defaultUnselectedTintColor) {
        DEFAULT_UNSELECTED_TINT_COLOR = defaultUnselectedTintColor;
    }

    public static void setDefaultBackgroundColor(int defaultBackgroundColor) {
        DEFAULT_BACKGROUND_COLOR = defaultBackgroundColor;
    }

    public static void setDefaultSelectedTint3DColor(int defaultSelectedTint3DColor) {
        DEFAULT_SELECTED_TINT_COLOR_3D = defaultSelectedTint3DColor;
    }

    /**
     * Each color first takes its default, then is overwritten only when the Style text is
     * non-empty and Color.parseColor accepts it. For example, #FF0000 gives 0xFFFF0000, while an
     * unrecognised value throws IllegalArgumentException, is logged and leaves the default. The
     * unselected color comes from CardSecondaryTextColor and the 3D color from
     * CardSecondaryTintColor.
     */
    private void parseColors(Node node) {
        selectedTintColor = DEFAULT_SELECTED_TINT_COLOR;
        unselectedTintColor = DEFAULT_UNSELECTED_TINT_COLOR;
        backgroundColor = DEFAULT_BACKGROUND_COLOR;
        tintColorWhenIn3d = DEFAULT_SELECTED_TINT_COLOR_3D;

        String selectedTintColorSrc = node.getTextForChild("CardPrimaryTintColor");
        String unselectedTintColorSrc = node.getTextForChild("CardSecondaryTextColor");
        String backgroundColorSrc = node.getTextForChild("CardBackgroundColor");
        String tintColor3dSrc = node.getTextForChild("CardSecondaryTintColor");

        try {
            if (!selectedTintColorSrc.isEmpty()) selectedTintColor = Color.parseColor(selectedTintColorSrc);
        } catch (IllegalArgumentException e) {
            DLog.v("NavigationSideMenu", "Using default selectedTintColor");
        }

        try {
            if (!unselectedTintColorSrc.isEmpty()) unselectedTintColor = Color.parseColor(unselectedTintColorSrc);
        } catch (IllegalArgumentException e) {
            DLog.v("NavigationSideMenu", "Using default unselectedTintColor");
        }

        try {
            if (!backgroundColorSrc.isEmpty()) backgroundColor = Color.parseColor(backgroundColorSrc);
        } catch (IllegalArgumentException e) {
            DLog.v("NavigationSideMenu", "Using default backgroundColor");
        }

        try {
            if (!tintColor3dSrc.isEmpty()) tintColorWhenIn3d = Color.parseColor(tintColor3dSrc);
        } catch (IllegalArgumentException e) {
            DLog.v("NavigationSideMenu", "Using default tintColor3d");
        }

        // The accessibility text also comes from the Style node, not from the header.
        accessibilityText = node.getTextForChild("AccessibilityText");
    }


    /**
     * Package-private color getters, readable only from this package.
     */
    int getSelectedTintColor() {
        return selectedTintColor;
    }

    int getUnselectedTintColor() {
        return unselectedTintColor;
    }

    int getBackgroundColor() {
        return backgroundColor;
    }

    int getTintColorWhenIn3d() {
        return tintColorWhenIn3d;
    }

    public String getAccessibilityText() {
        return accessibilityText;
    }

    /**
     * Header fields come from the Header child. url keeps its empty-string default unless a URL
     * child exists; the string-based constructors leave url empty and analyticsId null.
     */
    public class Header {
        public String title;
        public String description;
        public String iconUrl;
        public String url = "";
        public String analyticsId;

        public Header(Node node) {
            title = node.getTextForChild("Title");
            description = node.getTextForChild("Description");
            iconUrl = node.getTextForChild("IconURL");
            // The analytics id here comes from IconAnalyticsId, not from AnalyticsID as for the
            // entry and its views.
            analyticsId = node.getTextForChild("IconAnalyticsId");
            if (node.hasChildWithName("URL")) {
                url = node.getTextForChild("URL");
            }
        }

        public Header(String title, String description) {
            this.title = title;
            this.description = description;
        }

        public Header(String title, String description, String iconUrl) {
            this(title, description);
            this.iconUrl = iconUrl;
        }


    }
}

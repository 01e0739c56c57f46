package com.lansano.otpublishers.headless.Internal.Helper;

import com.lansano.otpublishers.headless.UI.UIProperty.GlobalTheme;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StyleBundle;

/**
 * JSON helpers of the consent SDK.
 */
public final class JsonHelper {
    private JsonHelper() {
    }

    /** The vendor data with the host's theme values put over it where the host set them. */
    public static StyleBundle merge(StyleBundle theme, StyleBundle data, GlobalTheme globalTheme) {
        if (theme == null || data == null) return data;
        if (theme.title != null) data.title = theme.title;
        if (theme.description != null) data.description = theme.description;
        if (theme.secondaryDescription != null) data.secondaryDescription = theme.secondaryDescription;
        if (theme.backgroundColor != null) data.backgroundColor = theme.backgroundColor;
        if (theme.toggleActiveColor != null) data.toggleActiveColor = theme.toggleActiveColor;
        if (theme.toggleInactiveColor != null) data.toggleInactiveColor = theme.toggleInactiveColor;
        return data;
    }

    /** A link's text followed by the screen reader's word for links, where there is one. */
    public static String buildLinkDescription(String text, String linkDescription) {
        return linkDescription == null || linkDescription.isEmpty() ? text : text + " " + linkDescription;
    }

    /** True for a missing or empty object. */
    public static boolean isEmptyJson(JSONObject json) {
        return json == null || json.length() == 0;
    }

    /** True for a missing or empty array. */
    public static boolean isEmptyJson(JSONArray json) {
        return json == null || json.length() == 0;
    }

    /** True when the device runs in television mode. */
    public static boolean isTvDevice(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** The device's accessibility manager, or null where it has none. */
    public static AccessibilityManager getAccessibilityManager(Context context) {
        return (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** Has a running screen reader speak the text. */
    public static void announce(Context context, String text) {
        AccessibilityManager manager = getAccessibilityManager(context);
        if (manager == null || !manager.isEnabled()) return;
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.getText().add(text);
        manager.sendAccessibilityEvent(event);
    }

    /**
     * What a screen reader says for an alphabet filter: its name, while accessibility is on and
     * it has focus followed by the filter label, and when selected by the selected label.
     */
    public static String describeFilter(String label, String name, boolean accessibilityOn, boolean focused,
                                        boolean selected, String selectedLabel) {
        String text = accessibilityOn && focused && !label.isEmpty() ? name + " " + label : name;
        return selected ? text + " " + selectedLabel : text;
    }

    /** What a screen reader says for the filter icon: its label, and when selected the selected label. */
    public static String describeFilterIcon(String label, boolean accessibilityOn, boolean focused,
                                            boolean selected, String selectedLabel) {
        return describeFilter("", label, accessibilityOn, focused, selected, selectedLabel);
    }
}

package com.belravel.common.android.model;

import com.belravel.common.android.xml.Node;

import java.util.Locale;

/**
 * What a screen's title bar shows, from a feed's Style node: in each of its left, middle and right
 * places an image (GENERIC), the app's wordmark (WORDMARK, middle only) or nothing, and where a tap
 * on it goes. {@code <Style><TitleBarLeftLocationType>GENERIC</TitleBarLeftLocationType>
 * <TitleBarLeftImageUrl/><TitleBarLeftClickUrl/>...Mid...Right...</Style>}.
 */
public class DynamicTitleBarData {
    public enum Type { NONE, GENERIC, WORDMARK }

    public final Type leftViewType;
    public final Type middleViewType;
    public final Type rightViewType;
    public final String leftImageUrl;
    public final String middleImageUrl;
    public final String rightImageUrl;
    public final String leftImageClickUrl;
    public final String middleImageClickUrl;
    public final String rightImageClickUrl;

    public DynamicTitleBarData(Node style) {
        leftViewType = type(style, "Left");
        middleViewType = type(style, "Mid");
        rightViewType = type(style, "Right");
        leftImageUrl = text(style, "TitleBarLeftImageUrl");
        middleImageUrl = text(style, "TitleBarMidImageUrl");
        rightImageUrl = text(style, "TitleBarRightImageUrl");
        leftImageClickUrl = text(style, "TitleBarLeftClickUrl");
        middleImageClickUrl = text(style, "TitleBarMidClickUrl");
        rightImageClickUrl = text(style, "TitleBarRightClickUrl");
    }

    private static Type type(Node style, String place) {
        String value = text(style, "TitleBar" + place + "LocationType").trim().toUpperCase(Locale.ROOT);
        for (Type t : Type.values()) if (t.name().equals(value)) return t;
        return Type.NONE;
    }

    private static String text(Node style, String child) {
        String text = style.getTextForChild(child);
        return text == null ? "" : text;
    }
}

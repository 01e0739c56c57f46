package com.lansano.otpublishers.headless.UI.UIProperty;

import android.view.View;

import com.lansano.otpublishers.headless.Internal.Helper.LinkProperty;
import com.lansano.otpublishers.headless.UI.TVUI.adapter.ColorUtil;

import org.json.JSONObject;

/**
 * Parses the banner's close button and links from the SDK's banner data.
 */
public final class UIPropertyParser {
    private UIPropertyParser() {
    }

    /** A close button shown as text when "showText" is set, else as an icon. */
    public static CloseButtonProperty parseCloseButtonProperty(JSONObject json, int uiMode) {
        CloseButtonProperty property = new CloseButtonProperty();
        property.textButton = ColorUtil.buildButtonProperty(json, uiMode);
        property.textButton.showAsLink = String.valueOf(json.optBoolean("showAsLink"));
        if (!json.optBoolean("showText")) {
            property.textButton.visibility = View.GONE;
        }
        return property;
    }

    /** A link with its URL, spoken label and text. */
    public static LinkProperty parseLinkProperty(int uiMode, JSONObject json, boolean followShow) {
        LinkProperty link = new LinkProperty((byte) 6);
        link.url = json.optString("url");
        link.voiceOverText = json.optString("linkVoiceOverText");
        link.textProperty = ColorUtil.buildLinkTextProperty(json, uiMode, followShow, null);
        link.show = link.textProperty.show;
        return link;
    }
}

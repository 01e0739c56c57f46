package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.content.Context;
import android.graphics.Color;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.lifecycle.LiveData;

import com.lansano.otpublishers.headless.UI.Helper.TextHelper;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUiProperty;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorListModel;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.GroupDescriptionModel;

import org.json.JSONObject;

import unnamed.TextProperty;

/**
 * Shared helpers of the consent screens.
 */
public final class ColorUtil {
    /**
     * This SDK build is the CMP one: the screens read the CMP stores (".OT_CMP_DEFAULT_USER").
     */
    public static boolean isCmpEnabled = true;

    private ColorUtil() {
    }

    /** Tints the box of a check box or switch with one colour per state set (the first matching set wins). */
    public static void applyTint(int[][] states, int[] colors, CompoundButton button) {
        CompoundButtonCompat.setButtonTintList(button, new ColorStateList(states, colors));
    }

    /** The colour the string names, or fallback where it is null, empty or no colour. */
    public static int parseColorOrDefault(int fallback, String color) {
        if (color == null || color.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** The LiveData's value; a LiveData without one is a fault of its caller. */
    /** Paints the screen's root in its background colour, where one is set. */
    public static void applyTheme(String tag, String backgroundColor, View view) {
        if (backgroundColor != null && !backgroundColor.isEmpty()) {
            view.setBackgroundColor(Color.parseColor(backgroundColor));
        }
    }

    /** The "powered by" line shows where the UI data asks for the logo. */
    public static void showPoweredByLogo(TextView view, OTConfiguration configuration, GroupUiProperty properties) {
        view.setVisibility(properties != null && properties.showOtLogo ? View.VISIBLE : View.GONE);
    }

    /** A cookie's lifespan in days, or in months from 30 days on, with the data's labels. */
    public static String formatLifespan(long maxAgeSeconds, VendorListModel data) {
        long days = maxAgeSeconds / 86400;
        if (days >= 30) {
            long months = days / 30;
            return months + " " + (months == 1 ? data.lifeSpanMonthText : data.lifeSpanMonthsText);
        }
        return days + " " + (days == 1 ? data.lifeSpanDayText : data.lifeSpanDaysText);
    }

    /** Network calls need the application context to be set up; it is the context's own. */
    public static Context prepareNetworkContext(Context context) {
        return context.getApplicationContext();
    }

    public static Object requireValue(LiveData liveData) {
        Object value = liveData.getValue();
        if (value == null) {
            throw new IllegalStateException("LiveData holds no value");
        }
        return value;
    }

    /** The string under key, or fallback when the key is absent or null. */
    public static String optString(JSONObject json, String key, String fallback) {
        return json.isNull(key) ? fallback : json.optString(key, fallback);
    }

    /** The colour for the UI mode: the dark one in mode 11 (dark), else the light one; "" when unset. */
    public static String getColor(int uiMode, String color, String colorDark) {
        String chosen = uiMode == 11 ? colorDark : color;
        return chosen == null ? "" : chosen;
    }

    /** A shown button from its JSON: text, colours, border radius and font size. */
    public static ButtonProperty buildButtonProperty(JSONObject json, int uiMode) {
        ButtonProperty button = new ButtonProperty();
        button.visibility = View.VISIBLE;
        button.show = "true";
        button.text = json.optString("text");
        button.backgroundColor = getColor(uiMode, json.optString("color"), json.optString("colorDark"));
        button.textColor = getColor(uiMode, json.optString("textColor"), json.optString("textColorDark"));
        button.borderRadius = json.optString("borderRadius");
        button.font.value = json.optString("fontSize");
        return button;
    }

    /** A text from its JSON: text, colour, alignment, font size and whether it shows. */
    public static TextProperty buildTextProperty(JSONObject json, int uiMode) {
        TextProperty text = new TextProperty();
        text.text = json.optString("text");
        text.textColor = getColor(uiMode, json.optString("textColor"), json.optString("textColorDark"));
        text.textAlignment = TextHelper.parseTextAlign(json.optString("textAlign"));
        text.font.value = json.optString("fontSize");
        text.show = String.valueOf(json.optBoolean("show", true));
        text.visibility = json.optBoolean("show", true) ? View.VISIBLE : View.GONE;
        return text;
    }

    /** A link's text; shown only when the link shows and has a text. fallbackText stands in for a missing text. */
    public static TextProperty buildLinkTextProperty(JSONObject json, int uiMode, boolean followShow, String fallbackText) {
        TextProperty text = buildTextProperty(json, uiMode);
        if (text.text.isEmpty() && fallbackText != null) {
            text.text = fallbackText;
        }
        boolean shown = !text.text.isEmpty() && (!followShow || json.optBoolean("show", true));
        text.show = String.valueOf(shown);
        text.visibility = shown ? View.VISIBLE : View.GONE;
        return text;
    }

    /** A purpose's description from the preference-centre data. */
    public static GroupDescriptionModel buildGroupDescription(JSONObject pcUiData) {
        GroupDescriptionModel model = new GroupDescriptionModel();
        model.description = pcUiData.optString("groupDescription");
        return model;
    }
}

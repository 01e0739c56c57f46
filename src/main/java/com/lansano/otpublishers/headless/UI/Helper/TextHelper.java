package com.lansano.otpublishers.headless.UI.Helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.OtUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.UI.SelectionListener;

import java.util.Locale;

/**
 * Text helpers of the consent screens.
 */
public final class TextHelper {
    /** The bundle key of the action a screen's result carries. */
    public static final String ACTION_TYPE = "OT_ACTION_TYPE";

    /** Hands the results that other screens send under requestKey to the listening fragment. */
    public static <T extends Fragment & SelectionListener> void registerResultListener(T fragment, FragmentActivity activity, String requestKey) {
        if (activity == null) {
            return;
        }
        activity.getSupportFragmentManager().setFragmentResultListener(requestKey, fragment,
                (key, result) -> fragment.onActionResult(result.getInt(ACTION_TYPE)));
    }

    /** Notes which consent screen is opening. */
    public static void initScreen(Fragment fragment, Activity activity, String screen) {
        OTLogger.log(Log.DEBUG, "OTCMP", "Showing " + screen + (activity == null ? " without an activity" : ""));
    }

    /** The host's UI mode: the night-mode bits of its configuration, with night given as 11, the dark mode of the colour builders. */
    public static int resolveUiMode(Context context, OTConfiguration configuration) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES ? 11 : mode;
    }

    /** Inflates one of the SDK's layouts, in an AppCompat theme where the host has none. */
    public static View inflateLayout(Context context, LayoutInflater inflater, ViewGroup container, int layout) {
        if (OtUtils.useThemedInflater(context)) {
            inflater = inflater.cloneInContext(new androidx.appcompat.view.ContextThemeWrapper(context, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
        }
        return inflater.inflate(layout, container, false);
    }

    /** Colours a switch: its track in one colour, its thumb in the state's colour. */
    public static void setSwitchColors(Context context, SwitchCompat toggle, String trackColor, String thumbColor) {
        if (trackColor != null && !trackColor.isEmpty()) {
            toggle.setTrackTintList(ColorStateList.valueOf(Color.parseColor(trackColor)));
        }
        if (thumbColor != null && !thumbColor.isEmpty()) {
            toggle.setThumbTintList(ColorStateList.valueOf(Color.parseColor(thumbColor)));
        }
    }

    /** Aligns the text as the SDK's "textAlign" value says; unset keeps the layout's. */
    public static void setTextAlignment(TextView view, String textAlign) {
        String align = parseTextAlign(textAlign);
        if (align != null) {
            view.setGravity("center".equals(align) ? Gravity.CENTER_HORIZONTAL : "right".equals(align) ? Gravity.END : Gravity.START);
        }
    }

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled();
    }

    /** Adds the vendor's name to the label a screen reader gives the toggle. */
    public static void setToggleLabel(Context context, String vendorName, LinearLayout parent, int toggleId) {
        View toggle = parent.findViewById(toggleId);
        if (toggle != null) {
            CharSequence label = toggle.getContentDescription();
            toggle.setContentDescription(label == null ? vendorName : label + " " + vendorName);
        }
    }

    /** The theme the SDK's screens use: the given one, else the context's own (0). */
    public static int resolveTheme(Context context, Integer theme) {
        return theme != null ? theme : 0;
    }

    /** Shows text, with its HTML links and styling, in the view; null shows nothing. */
    public static void setTextContent(Context context, TextView view, String text) {
        view.setText(text == null ? "" : HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /** After a configuration change, the sheet fills the width again. */
    public static void adjustDialogLayout(Activity activity, Dialog dialog) {
        Window window = dialog != null ? dialog.getWindow() : null;
        if (activity != null && window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The SDK's "textAlign" value as "left", "center" or "right"; null when unset. */
    public static String parseTextAlign(String textAlign) {
        if (textAlign == null || textAlign.isEmpty()) {
            return null;
        }
        String align = textAlign.trim().toLowerCase(Locale.ROOT);
        return "center".equals(align) || "right".equals(align) ? align : "left";
    }
}

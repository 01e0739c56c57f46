package com.lansano.otpublishers.headless.UI.Helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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

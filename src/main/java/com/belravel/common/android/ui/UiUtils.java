package com.belravel.common.android.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/** Sizes and colours for views. */
public class UiUtils {

    public static int dpToPixels(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int pixelsFromDips(float dips, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, context.getResources().getDisplayMetrics()));
    }

    /** Sets the view's height to 9/16 of its width (once it is laid out). */
    public static void resizeTo16x9(View view) {
        if (view == null || view.getWidth() == 0) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = view.getWidth() * 9 / 16;
        view.setLayoutParams(lp);
    }

    /** The colour of a "#RRGGBB" or "RRGGBB" string, or the fallback colour resource. */
    public static int colorFromHex(Context context, String hex, int fallbackColorRes) {
        if (!TextUtils.isEmpty(hex)) {
            try {
                return Color.parseColor(hex.startsWith("#") ? hex.trim() : "#" + hex.trim());
            } catch (IllegalArgumentException ignored) {
            }
        }
        return ContextCompat.getColor(context, fallbackColorRes);
    }
}

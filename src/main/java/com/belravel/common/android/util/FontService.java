package com.belravel.common.android.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The app's typefaces: the primary family, and a family by name applied to a view tree. */
public class FontService {

    public static Typeface primaryRegular() {
        return Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
    }

    public static Typeface primaryBold() {
        return Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
    }

    /** Sets the named family (or the default when unknown) on every TextView under root. */
    public static void applyTypeface(Context context, String family, View root, int style) {
        Typeface typeface = Typeface.create(family, style);
        apply(root, typeface, style);
    }

    private static void apply(View view, Typeface typeface, int style) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface, style);
        } else if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) apply(g.getChildAt(i), typeface, style);
        }
    }
}

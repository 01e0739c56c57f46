/*
 * Stand-in for the Cast Companion Library's Utils (no registry serves the library): the one helper
 * the app calls.
 */
package com.google.android.libraries.cast.companionlibrary.utils;

import android.content.Context;

public final class Utils {
    private Utils() {
    }

    /** Density-independent pixels as pixels on this screen, rounded. */
    public static int convertDpToPixel(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

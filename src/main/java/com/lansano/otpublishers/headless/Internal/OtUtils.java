package com.lansano.otpublishers.headless.Internal;

import android.content.Context;
import android.util.TypedValue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Small helpers of the consent SDK.
 */
public final class OtUtils {
    private OtUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** A consent date as the preference centre shows it, with or without the time of day. */
    public static String formatDate(long timeMillis, boolean withTime, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(withTime ? "dd/MM/yyyy HH:mm" : "dd/MM/yyyy", Locale.getDefault());
        format.setTimeZone(timeZone);
        return format.format(new Date(timeMillis));
    }

    /** True when the host's theme is no AppCompat theme, so the SDK's layouts need a themed inflater. */
    public static boolean useThemedInflater(Context context) {
        return !context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, new TypedValue(), true);
    }
}

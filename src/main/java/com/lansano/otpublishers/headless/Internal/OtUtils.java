package com.lansano.otpublishers.headless.Internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;

import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;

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

    /** Opens the URL in the device's browser. */
    public static void openLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The request parameters the host set on the SDK; nothing in the app sets any. */
    public static OTSdkParams getSdkParams(Context context) {
        return new OTSdkParams();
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

package es.weldaria.sdk360.sdk.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import androidx.core.content.ContextCompat;

import es.weldaria.sdk360.sdk.LaLiga360;

/**
 * Texts of the SDK's screens in its light typeface, optionally coloured.
 */
public class CustomTypeface {

    public static SpannableStringBuilder getTextLight(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        builder.setSpan(new TypefaceSpan("sans-serif-light"), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * colorId is a colour resource, resolved through the context that LaLiga360.init stored.
     */
    public static SpannableStringBuilder colorizeText(SpannableStringBuilder text, int colorId) {
        int color = ContextCompat.getColor(LaLiga360.Utils.getContext(), colorId);
        text.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}

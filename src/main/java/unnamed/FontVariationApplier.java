/*
 * Derives a Typeface that carries a font-variation-settings string for a TextView and hands it to
 * a TypefaceConsumer. Each call starts from a base typeface and, on API 31 and later, folds in the
 * system font weight adjustment by rewriting or adding the wght axis. A shared Paint then builds
 * the varied typeface. Results are memoized in FontCache, keyed by base typeface, requested string
 * and adjustment, so repeated requests skip the Paint work. appliedTypeface and appliedSettings
 * record the last success.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import java.util.Objects;

public final class FontVariationApplier {
    public final TextView textView;
    public final TypefaceConsumer typefaceConsumer;

    public String appliedSettings;
    public Typeface baseTypeface;
    public Typeface appliedTypeface;

    public FontVariationApplier(TextView textView, TypefaceConsumer typefaceConsumer) {
        this.textView = textView;
        this.typefaceConsumer = typefaceConsumer;
    }

    public final boolean applyFontVariationSettings(String settingsStr) {
        // Settings actually passed to the paint; may carry an adjusted weight axis
        String effectiveSettings = settingsStr;
        Typeface baseTypeface = this.baseTypeface;
        TextView tv = this.textView;
        Paint paint = tv.getPaint();
        // The typeface last applied should still be on the paint; if something else replaced it,
        // the paint's current typeface becomes the base instead of the stored one.
        if (appliedTypeface != paint.getTypeface()) {
            Log.w("FontVarSettings", "getPaint().getTypeface() changed unexpectedly. App code should not modify the result of getPaint().");
            baseTypeface = paint.getTypeface();
        }

        int weightAdj2;

        // Before API 31 there is no adjustment, and a result of Integer.MAX_VALUE is also treated
        // as no adjustment.
        if (Build.VERSION.SDK_INT < 31 || (weightAdj2 = DeepLinkRouter.getFontWeightAdjustment(tv.getContext().getResources().getConfiguration())) == Integer.MAX_VALUE) {
            weightAdj2 = 0;
        }

        if (weightAdj2 == Integer.MAX_VALUE) {
            weightAdj2 = 0;
        }

        // The key holds the requested string, not the weight-adjusted one, together with the
        // adjustment that produced it.
        FontCacheKey cacheKey = new FontCacheKey(baseTypeface, settingsStr, weightAdj2);

        MemoryCache cache = FontCache.cache;
        Typeface typeface = (Typeface) cache.get(cacheKey);

        if (typeface == null) {
            Paint sharedPaint = FontCache.sharedPaint;
            if (sharedPaint == null) {
                sharedPaint = new Paint();
                FontCache.sharedPaint = sharedPaint;
            }

            if (weightAdj2 != 0) {
                FontVariationAxis[] axes;
                if (TextUtils.isEmpty(settingsStr)) {
                    axes = new FontVariationAxis[0];
                } else {
                    axes = FontVariationAxis.fromFontVariationSettings(settingsStr);
                }

                if (axes != null) {
                    boolean foundWeight = false;
                    for (int i = 0; i < axes.length; i++) {
                        FontVariationAxis axis = axes[i];
                        if ("wght".equals(axis.getTag())) {
                            // Shifts the existing weight by the adjustment and clamps it to
                            // 1..1000, e.g. 'wght' 700 with +300 becomes 1000, and 300 with -400
                            // becomes 1.
                            float newValue = !(axis.getStyleValue() + weightAdj2 < 1.0f)
                                    ? Math.min(axis.getStyleValue() + weightAdj2, 1000.0f)
                                    : 1.0f;
                            axes[i] = new FontVariationAxis("wght", newValue);
                            foundWeight = true;
                        }
                    }
                    if (!foundWeight) {
                        FontVariationAxis[] newAxes = new FontVariationAxis[axes.length + 1];
                        System.arraycopy(axes, 0, newAxes, 0, axes.length);
                        // With no wght axis, the adjustment is applied to the default weight 400,
                        // e.g. +300 appends 'wght' 700.
                        float newValue = !(weightAdj2 + 400.0f < 1.0f)
                                ? Math.min(weightAdj2 + 400.0f, 1000.0f)
                                : 1.0f;
                        newAxes[axes.length] = new FontVariationAxis("wght", newValue);
                        axes = newAxes;
                    }
                    effectiveSettings = FontVariationAxis.toFontVariationSettings(axes);
                }
            }

            // Clearing identical settings first makes the next call rebuild against the new base
            // typeface instead of returning early as unchanged.
            if (Objects.equals(sharedPaint.getFontVariationSettings(), effectiveSettings)) {
                sharedPaint.setFontVariationSettings(null);
            }
            sharedPaint.setTypeface(baseTypeface);
            // A false result means the settings could not be applied; nothing is cached, so the
            // same key is tried again on the next call.
            if (!sharedPaint.setFontVariationSettings(effectiveSettings)) {
                typeface = null;
            } else {
                typeface = sharedPaint.getTypeface();
                cache.put(cacheKey, typeface);
            }
        }

        // Only success updates the recorded state and notifies the consumer; on failure the
        // previous typeface stays in place.
        if (typeface != null) {
            appliedTypeface = typeface;
            typefaceConsumer.accept(typeface);
            appliedSettings = settingsStr;
            return true;
        }
        return false;
    }
}

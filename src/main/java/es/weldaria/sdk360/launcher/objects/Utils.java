/*
 * Loads the ic_launcher360 drawable, either as it is or tinted with a color taken from a resource.
 */
package es.weldaria.sdk360.launcher.objects;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import es.weldaria.sdk360.R;

public class Utils {
    public static Drawable getIconDrawable(Context context) {
        Resources res = context.getResources();
        return ResourcesCompat.getDrawable(res, R.drawable.ic_launcher360, null);
    }

    public static Drawable getIconDrawable(Context context, int color_id) {
        Resources res = context.getResources();
        // color_id is a color resource id, which is resolved here to a color value. Passing a raw
        // color value instead would fail the lookup.
        int color = res.getColor(color_id);

        Drawable icon = ResourcesCompat.getDrawable(res, R.drawable.ic_launcher360, null);
        // Wrapping through DrawableCompat lets setTint work on all API levels the compat library
        // supports.
        Drawable wrappedDrawable = DrawableCompat.wrap(icon);
        DrawableCompat.setTint(wrappedDrawable, color);

        // The tint is applied to the wrapper, so the wrapper is what must be returned
        return wrappedDrawable;
    }
}

package unnamed;

import android.graphics.drawable.Drawable;

import coil.request.ImageRequest;

/**
 * Supplies an ImageRequest and a Drawable; subclasses provide both.
 */
public abstract class DrawableSource {
    public abstract ImageRequest getSpec();

    public abstract Drawable getDrawable();
}

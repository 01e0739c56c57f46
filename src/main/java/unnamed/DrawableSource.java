package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Supplies a StateSpec and a Drawable; subclasses provide both.
 */
public abstract class DrawableSource {
    public abstract StateSpec getSpec();

    public abstract Drawable getDrawable();
}

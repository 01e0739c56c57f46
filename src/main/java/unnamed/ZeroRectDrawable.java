/*
 * Content host built from a drawable host and a layer model; it keeps all base behaviour except
 * bounds, which callers receive as a zero-size rectangle at the origin.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class ZeroRectDrawable extends ContentHost {
    // Always reports empty bounds after the base computation.
    @Override
    public final void applyBounds(
            RectF bounds, Matrix parentMatrix, boolean z
    ) {
        super.applyBounds(bounds, parentMatrix, z);
        bounds.set(0.0F, 0.0F, 0.0F, 0.0F);
    }

    public ZeroRectDrawable(DrawableHost drawable,
                            LayerModel layer) {
        super(drawable, layer);
    }
}

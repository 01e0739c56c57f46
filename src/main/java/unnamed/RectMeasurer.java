/*
 * Single-method contract that computes a float from a RectF.
 */
package unnamed;

import android.graphics.RectF;

public interface RectMeasurer {
    public float measure(RectF rect);
}

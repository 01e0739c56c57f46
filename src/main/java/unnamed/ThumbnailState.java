/*
 * Mutable holder of one thumbnail's size, visibility, transition, placeholder, shape, rotation and
 * offsets. Every field is public, starts at its Java default and has no checks.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class ThumbnailState {
    public int height;
    public int width;
    public boolean visible;
    public ThumbnailTransition transition;
    public ColorDrawable placeholder;
    public RawModel shape;
    public float rotation;
    public float offsetY;
    public float offsetX;
}

/*
 * Slides and fades a view in from one edge. The current values are kept in a ThumbnailState and
 * applied to the attached view when one is present. setTranslation maps a fraction to an offset: 0
 * places the view one full width or height beyond its edge, and 1 places it at rest.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.PathInterpolator;

public final class SlideDrawer {

    static {
        new PathInterpolator(0f, 0f, 0f, 1);
        new PathInterpolator(0.6f, 0f, 1f, 1);
        new PathInterpolator(0, 0, 0.2f, 1);
        new PathInterpolator(0.4f, 0, 1f, 1);
    }

    public final ThumbnailState state = new ThumbnailState();
    public final byte side;
    public RawModel enterInterpolator = RawModel.EMPTY;
    public RawModel exitInterpolator = RawModel.EMPTY;
    public SlideListener listener = null;
    public final ColorDrawable scrim;
    public int color = 0;
    public boolean visible = true;

    /**
     * Constructs a drawer override.
     *
     * @param side     edge the view slides from ({@code 1}, {@code 2}, {@code 4} or {@code 8}).
     * @param colorRes scrim color, or {@code 0} if no overlay is needed.
     */
    public SlideDrawer(int side, int colorRes) {
        // -1 marks the size as not yet known; rotation holds the alpha that setAlpha2 applies,
        // starting at 1.
        state.width = state.height = -1;
        state.shape = RawModel.EMPTY;
        state.visible = false;
        state.placeholder = null;
        state.offsetY = state.offsetX = 0f;
        state.rotation = 1f;

        // Only the four single-bit sides are accepted; any other value fails before the drawer can
        // be used.
        if (side != 1 && side != 2 && side != 4 && side != 8) {
            Errors.fail("Unexpected side: ".concat(String.valueOf(side)));
            throw null;
        }
        this.side = (byte) side;

        scrim = new ColorDrawable();
        if (colorRes != 0) {
            // colorRes is given to ColorDrawable.setColor, which treats it as an ARGB color value.
            scrim.setColor(color = colorRes);
            state.placeholder = scrim;
            ThumbnailHolder t = state.transition;
            if (t != null) {
                ((View) t.view).setBackground(scrim);
            }
        }
    }


    public final void setAlpha2(float fraction) {
        float value = 1f * fraction;
        ThumbnailState state = this.state;
        // The view is updated only when the value changes; without an attached view, the state
        // still records the value.
        if (state.rotation != value) {
            state.rotation = value;
            ThumbnailHolder t = state.transition;
            if (t != null) {
                ((View) t.view).setAlpha(value);
            }
        }
    }

    public final void setTranslation(float fraction) {
        float value = 1f * fraction;
        ThumbnailState state = this.state;
        float offset;
        switch (side) {
            case 1:
                // Example: width 300 and fraction 0.25 give -225, a quarter of the way in from the
                // left. While width is still -1, the offset is at most one pixel for fractions 0
                // to 1.
                offset = -(1 - value) * state.width;
                if (state.offsetX != offset) {
                    state.offsetX = offset;
                    ThumbnailHolder t = state.transition;
                    if (t != null) {
                        ((View) t.view).setTranslationX(offset);
                    }
                }
                break;

            case 4:
                // A positive X offset, so the view enters from the right edge.
                offset = (1 - value) * state.width;
                if (state.offsetX != offset) {
                    state.offsetX = offset;
                    ThumbnailHolder t = state.transition;
                    if (t != null) {
                        ((View) t.view).setTranslationX(offset);
                    }
                }
                break;
            case 2:
                // A negative Y offset, so the view enters from the top edge.
                offset = -(1 - value) * state.height;
                if (state.offsetY != offset) {
                    state.offsetY = offset;
                    ThumbnailHolder t = state.transition;
                    if (t != null) {
                        ((View) t.view).setTranslationY(offset);
                    }
                }
                break;

            case 8:
                // A positive Y offset, so the view enters from the bottom edge.
                offset = (1 - value) * state.height;
                if (state.offsetY != offset) {
                    state.offsetY = offset;
                    ThumbnailHolder t = state.transition;
                    if (t != null) {
                        ((View) t.view).setTranslationY(offset);
                    }
                }
                break;
        }
    }

}

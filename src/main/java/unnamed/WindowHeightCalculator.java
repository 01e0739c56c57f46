/*
 * Computes how much of a window's height is visible, from the default display's pixel height and
 * the decor view's visible display frame.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;

public final class WindowHeightCalculator {
    public static final WindowHeightCalculator INSTANCE = new WindowHeightCalculator();

    public final int visibleHeight(Window window) {
        DisplayMetrics display = new DisplayMetrics();
        Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
        defaultDisplay.getMetrics(display);
        int displayHeight = display.heightPixels;
        Rect visible = new Rect();
        View decorView = window.getDecorView();
        decorView.getWindowVisibleDisplayFrame(visible);

        // Display height minus the visible frame's top and minus any part of
        // the frame that extends below the display
        int displayBottom = displayHeight;

        int visibleBottom = visible.bottom;
        if (visibleBottom > displayHeight) {
            displayBottom -= visibleBottom - displayHeight;
        }
        // For a 2400 px display and a frame with top 80 and bottom 2400 this returns 2320. With
        // bottom 2500, the 100 px overhang is also removed, giving 2220.
        return displayBottom - visible.top;
    }
}

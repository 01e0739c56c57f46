/*
 * Chooses the image size to request along one axis of an ImageView: the available size minus
 * padding or, for a wrap-content size with no layout pending, the device screen size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ViewTarget {
    /**
     * The larger screen dimension, computed once and shared by all instances; taking the max gives
     * the same value in either orientation.
     */
    public static Integer cachedScreenSize;
    public final ImageView view;
    public final ArrayList sizeCallbacks = new ArrayList();
    public SizeRequest request;

    public ViewTarget(ImageView imageView) {
        this.view = imageView;
    }

    /**
     * Example: i2=300 with i3=20 returns 280 at once. With i=0, i3=0 and i2=-2 on a 1080 by 1920
     * display and no pending layout, it returns 1920.
     */
    public final int getTargetDimension(int i, int i2, int i3) {
        int i4 = i2 - i3;
        if (i4 > 0) {
            return i4;
        }
        int i5 = i - i3;
        if (i5 > 0) {
            return i5;
        }
        View view = this.view;
        // -2 is LayoutParams.WRAP_CONTENT; a pending layout, or any other nonpositive size,
        // returns 0.
        if (view.isLayoutRequested() || i2 != -2) {
            return 0;
        }
        if (Log.isLoggable("ViewTarget", 4)) {
            Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
        }
        Context context = view.getContext();
        Integer num = cachedScreenSize;
        if (num == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            ComposeSectionUtils.requireNonNullWithMessage(windowManager, "Argument must not be null");
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            num = Integer.valueOf(Math.max(point.x, point.y));
            cachedScreenSize = num;
        }
        return num.intValue();
    }
}

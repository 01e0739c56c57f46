/*
 * Applies layout sizing and outline clipping to a view inside RemoteViews from a Dimension value.
 * Each method inspects the dimension's concrete type. Width and height map the same way: wrap
 * becomes WRAP_CONTENT (-2), expand becomes 0, a fixed size becomes its dp value with unit 1
 * (dip), and fill becomes MATCH_PARENT (-1). Any other dimension raises through Unreachable.
 */
package unnamed;

import android.os.Build;
import android.widget.RemoteViews;

public final class RemoteViewsHelper {
    public static void applyClipToOutline(RemoteViews remoteViews, int i, Dimension dimension) {
        // Below API 31 the failure is reported through Logger3 and the views are left unchanged.
        if (Build.VERSION.SDK_INT < 31) {
            Logger3.fail("setClipToOutline is only available on SDK 31 and higher");
            return;
        }
        remoteViews.setBoolean(i, "setClipToOutline", true);
        // Clipping is enabled before the type check, so a non-fixed dimension still leaves
        // clipping on and only the rounded radius is skipped and reported.
        if (dimension instanceof FixedDimension) {
            remoteViews.setViewOutlinePreferredRadius(i, ((FixedDimension) dimension).dp, 1);
        } else {
            Logger3.failWith(dimension.getClass().getCanonicalName(), "Rounded corners should not be ");
        }
    }

    public static void applyLayoutHeight(RemoteViews remoteViews, int i, Dimension dimension) {
        // The wrap and expand checks come before the fixed-size check, and fill is matched by
        // equality with its singleton instance.
        if (dimension instanceof WrapDimension) {
            remoteViews.setViewLayoutHeight(i, -2.0f, 0);
            return;
        }
        if (dimension instanceof ExpandDimension) {
            remoteViews.setViewLayoutHeight(i, 0.0f, 0);
            return;
        }
        if (dimension instanceof FixedDimension) {
            remoteViews.setViewLayoutHeight(i, ((FixedDimension) dimension).dp, 1);
        } else if (dimension.equals(FillDimension.INSTANCE)) {
            remoteViews.setViewLayoutHeight(i, -1.0f, 0);
        } else {
            Unreachable.raise();
        }
    }

    public static void applyLayoutWidth(RemoteViews remoteViews, int i, Dimension dimension) {
        if (dimension instanceof WrapDimension) {
            remoteViews.setViewLayoutWidth(i, -2.0f, 0);
            return;
        }
        if (dimension instanceof ExpandDimension) {
            remoteViews.setViewLayoutWidth(i, 0.0f, 0);
            return;
        }
        if (dimension instanceof FixedDimension) {
            remoteViews.setViewLayoutWidth(i, ((FixedDimension) dimension).dp, 1);
        } else if (dimension.equals(FillDimension.INSTANCE)) {
            remoteViews.setViewLayoutWidth(i, -1.0f, 0);
        } else {
            Unreachable.raise();
        }
    }
}

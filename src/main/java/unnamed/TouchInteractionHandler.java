/*
 * Callback contract for touch-driven views: it supplies labels from a context, view and activity,
 * reports active and enabled state, and receives scroll, touch and view-attach events.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface TouchInteractionHandler {
    String getActionLabel(Context context, String text, View view, Activity activity);

    String getLabel(Context context);

    String getDetailLabel(Context context, View view, Activity activity);

    boolean isActive();

    boolean isEnabled();

    void onScroll(int first, int second, int third);

    void onTouchEvent(MotionEvent event);

    void onViewAttached(View view);
}

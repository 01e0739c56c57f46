package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** What the video SDK's activity tracker calls when its current activity is destroyed. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Lets go of the activity that the tracker holds: its weak reference is cleared. */
    public static void release(ActivityTracker tracker) {
        WeakReference<Activity> reference = ActivityTracker.currentActivityRef;
        if (reference != null) {
            reference.clear();
        }
    }
}

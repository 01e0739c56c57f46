/*
 * Keeps a static weak reference to the latest Activity that was created, started or resumed; the
 * shared INSTANCE is the lifecycle callback that does the recording. Created, started and resumed
 * each replace the reference. Destroyed clears it only when the destroyed Activity is the one
 * being held. Paused, stopped and save-state leave the reference as it is. The reference is weak,
 * so the held Activity can still be garbage collected, and callers of getCurrentActivity must
 * handle null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import kotlin.Lazy;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final ActivityTracker INSTANCE = new ActivityTracker();

    public static WeakReference<Activity> currentActivityRef;

    /**
     * Returns null when no Activity has been recorded yet, when onActivityDestroyed has cleared
     * the field, or when the referenced Activity has been collected.
     */
    public static Activity getCurrentActivity() {
        WeakReference<Activity> weakReference = currentActivityRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        currentActivityRef = new WeakReference<>(activity);
        getCurrentActivity();
        Lazy<?> lazy = LazyValues.instance;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        WeakReference<Activity> weakReference = currentActivityRef;
        if (weakReference != null) {
            Activity current = weakReference.get();
            // The identity check keeps a newer Activity tracked when an older one is destroyed.
            // For example, if A resumes, then B resumes, then A is destroyed, B stays tracked.
            if (current != null && current == activity) {
                getCurrentActivity();
                ViewUtils.release(INSTANCE);
                currentActivityRef = null;
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        getCurrentActivity();
        Lazy<?> lazy = LazyValues.instance;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivityRef = new WeakReference<>(activity);
        getCurrentActivity();
        Lazy<?> lazy = LazyValues.instance;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        getCurrentActivity();
        Lazy<?> lazy = LazyValues.instance;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivityRef = new WeakReference<>(activity);
        getCurrentActivity();
        Lazy<?> lazy = LazyValues.instance;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        getCurrentActivity();
        Lazy<?> lazy = LazyValues.instance;
    }
}

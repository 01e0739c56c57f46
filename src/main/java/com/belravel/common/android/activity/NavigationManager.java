package com.belravel.common.android.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Knows the app's root screen, the one that the menu's top-level entries go back to. */
public class NavigationManager {
    private static WeakReference<Activity> rootActivity = new WeakReference<>(null);

    public static void setRootActivity(Activity activity) {
        rootActivity = new WeakReference<>(activity);
    }

    /** Opens intent's screen in place of activity, which finishes. */
    public static void replaceTopActivity(Activity activity, android.content.Intent intent) {
        activity.startActivity(intent);
        activity.finish();
    }

    /** The root screen while it is alive, else null. */
    public static Activity getRootActivity() {
        return rootActivity.get();
    }
}

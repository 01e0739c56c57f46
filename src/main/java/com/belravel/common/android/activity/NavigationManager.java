package com.belravel.common.android.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Knows the app's root screen, the one that the menu's top-level entries go back to. */
public class NavigationManager {
    private static WeakReference<Activity> rootActivity = new WeakReference<>(null);

    public static void setRootActivity(Activity activity) {
        rootActivity = new WeakReference<>(activity);
    }

    /** The root screen while it is alive, else null. */
    public static Activity getRootActivity() {
        return rootActivity.get();
    }
}

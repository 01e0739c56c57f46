package com.ixsafen.blazesdk.core.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps a weak reference to the host app's current activity, so the SDK can open its players
 * from it.
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {
    private var currentActivityRef: WeakReference<Activity>? = null

    val currentActivity: Activity? get() = currentActivityRef?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = track(activity)
    override fun onActivityStarted(activity: Activity) = track(activity)
    override fun onActivityResumed(activity: Activity) = track(activity)
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivityRef?.get() === activity) currentActivityRef = null
    }

    private fun track(activity: Activity) {
        currentActivityRef = WeakReference(activity)
    }
}

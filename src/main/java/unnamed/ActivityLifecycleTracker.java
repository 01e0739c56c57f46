/*
 * Scales a session timeout while activities are being tracked, using a factor read from the config
 * extras (1.0 when absent). registerCallbacks registers this object with the application, then
 * multiplies the session timer's current duration by the factor and applies it. The next
 * onActivityStarted calls unregisterCallbacks, which unregisters and applies the timer's duration
 * as read, without the factor. Both methods read the duration under the session lock and apply it
 * after leaving the lock. With a factor of exactly 1.0 both methods do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final TrackerOwner owner;
    public final double factor;

    public ActivityLifecycleTracker(TrackerOwner ownerRef, ConfigContainer configContainer) {
        this.owner = ownerRef;
        SettingKey firstKey = SettingKeys.FIRST_KEY;
        SettingKey factorKey = SettingKeys.FACTOR_KEY;
        Extras extras = configContainer.options.defaults.extras;
        // A missing key falls back to 1.0, which turns registerCallbacks and unregisterCallbacks
        // into no-ops.
        Object value = extras.values.get(factorKey);
        if (value == null) {
            value = (Double) 1.0;
        }
        // Reading through Number accepts any numeric boxed type; a non-numeric stored value throws
        // ClassCastException here.
        this.factor = ((Number) value).doubleValue();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // Any activity start undoes the scaling, so the scaled timeout lasts only until the next
        // activity starts.
        unregisterCallbacks(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }

    public final void registerCallbacks(Context context) {
        long j;
        double d = this.factor;
        if (d != 1.0) {
            Context applicationContext = context.getApplicationContext();
            // Acts as a null check, so a null application context throws before the cast to
            // Application.
            applicationContext.getClass();
            ((Application) applicationContext).registerActivityLifecycleCallbacks(this);
            TrackerOwner ownerRef = this.owner;
            // The owner holds the container weakly; null means it has been collected.
            ConfigContainer configContainer = (ConfigContainer) ((WeakReference) ownerRef.reference).get();
            if (configContainer != null) {
                SessionState session = configContainer.getSession();
                if (session != null) {
                    synchronized (session.lock) {
                        j = session.timer.durationMillis;
                    }
                    // Example: a 30000 ms duration with factor 0.5 applies 15000; the cast to long
                    // truncates any fractional milliseconds.
                    session.applyTimeout((long) (j * d));
                    return;
                }
                return;
            }
            // When the container is gone the owner is released, no timeout is applied, and the
            // callbacks stay registered.
            ownerRef.release();
        }
    }

    public final void unregisterCallbacks(Context context) {
        long j;
        if (this.factor != 1.0) {
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            ((Application) applicationContext).unregisterActivityLifecycleCallbacks(this);
            TrackerOwner ownerRef = this.owner;
            ConfigContainer configContainer = (ConfigContainer) ((WeakReference) ownerRef.reference).get();
            if (configContainer != null) {
                SessionState session = configContainer.getSession();
                if (session != null) {
                    synchronized (session.lock) {
                        j = session.timer.durationMillis;
                    }
                    // Applies the duration unmultiplied, unlike registerCallbacks.
                    session.applyTimeout(j);
                    return;
                }
                return;
            }
            ownerRef.release();
        }
    }
}

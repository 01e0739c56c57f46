/*
 * Answers notification and location permission checks from the given Context and opens a separate
 * activity to ask for geofence access. Geofence approval joins the foreground location check with
 * a background check that passes automatically below Android Q.
 */
package com.selvario.pushsdk.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.selvario.pushsdk.appcomponents.LocationPermissionRequestActivity
import androidx.core.content.ContextCompat
import androidx.core.app.NotificationManagerCompat

class PermissionManagerImpl(
    private val context: Context
) : PermissionManager {

    /**
     * Evaluated once at construction, which is enough because the SDK level cannot change while
     * the process runs.
     */
    private val runningBelowQ = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

    private fun backgroundPermissionApproved(): Boolean {
        // Return true for Android versions below Q as they do not require permission
        return if (runningBelowQ) {
            true
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
        }
    }

    override fun areNotificationsEnabled(): Boolean {
        val notificationChecker = NotificationManagerCompat.from(context)
        return notificationChecker.areNotificationsEnabled()
    }

    /**
     * Short-circuits, so without fine or coarse location the background permission is never
     * checked.
     */
    override fun isGeofencePermissionApproved() = isLocationEnabled() && backgroundPermissionApproved()

    /**
     * Either fine or coarse location alone is enough to return true.
     */
    override fun isLocationEnabled() =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    override fun requestGeofencePermission(activity: Activity) {
        // Delegates the prompt to LocationPermissionRequestActivity, started from the given
        // activity with no extras.
        Intent(activity, LocationPermissionRequestActivity::class.java).also { intent ->
            activity.startActivity(intent)
        }
    }
}

package com.selvario.pushsdk.common

import android.app.Activity

/**
 * Interface to abstract permission functionality.
 */
interface PermissionManager {

    /** Are notifications enabled for the app? */
    fun areNotificationsEnabled(): Boolean

    /** Is the permission granted for Background Geofences? */
    fun isGeofencePermissionApproved(): Boolean

    /** Is a location permission granted? */
    fun isLocationEnabled(): Boolean

    /**
     * The grant result is not returned here, so callers query isGeofencePermissionApproved
     * afterwards.
     */
    fun requestGeofencePermission(activity: Activity)
}

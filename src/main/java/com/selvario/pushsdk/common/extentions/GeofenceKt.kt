/*
 * Returns the milliseconds left until the geofence's end date, -1 when there is no end date, and 0
 * with a warning once the end date has passed.
 */
package com.selvario.pushsdk.common.extentions

import com.selvario.pushsdk.datasource.network.entity.Geofence

import com.selvario.pushsdk.common.PushLog

fun Geofence.expiration(): Long {
    // No end date means the geofence never expires
    if (this.endDate == null) {
        return -1L
    }

    val value = this.endDate!!.time - System.currentTimeMillis()

    return if (value >= 0) {
        value
    } else {
        PushLog.w("Invalid geofence expiration value")
        0
    }
}

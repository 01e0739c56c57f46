/*
 * Relative endpoint paths for registration, geofences, events and notifications. With no leading
 * slash, each one resolves against the Retrofit base URL.
 */
package com.selvario.pushsdk.datasource.network.utils

internal object NetworkRequestPath {
    const val REGISTER = "subscriber/register"

    const val GET_GEO_FENCES = "get-geofences"

    const val EVENT = "event"

    const val EVENT_UPDATE = "event/update"

    const val EVENT_DELETE = "event/delete"

    const val NOTIFICATION_EVENT = "notification/event"
}

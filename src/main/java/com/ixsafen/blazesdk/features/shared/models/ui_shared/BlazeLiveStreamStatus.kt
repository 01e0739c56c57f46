/*
 * Lists live stream statuses, each tied to a raw string, with one boolean check per status.
 */
package com.ixsafen.blazesdk.features.shared.models.ui_shared

internal enum class BlazeLiveStreamStatus(rawVal: String) {
    LIVE("Live"),
    UPCOMING("Upcoming"),
    ENDED("Ended");

    val isLive: Boolean get() = this == LIVE
    val isUpcoming: Boolean get() = this == UPCOMING
    val isEnded: Boolean get() = this == ENDED

    companion object
}

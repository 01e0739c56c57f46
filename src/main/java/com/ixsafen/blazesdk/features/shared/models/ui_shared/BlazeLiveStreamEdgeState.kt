/*
 * Two states for a live stream playback position: at the live edge or behind it.
 */
package com.ixsafen.blazesdk.features.shared.models.ui_shared

enum class BlazeLiveStreamEdgeState {
    AT_LIVE_EDGE,

    BEHIND_LIVE,
}

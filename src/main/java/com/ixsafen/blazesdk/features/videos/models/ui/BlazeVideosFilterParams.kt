/*
 * Holds mutable lists of allowed content types and live stream states for filtering videos.
 */
package com.ixsafen.blazesdk.features.videos.models.ui

import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamStatus

internal data class BlazeVideosFilterParams(
    var contentTypes: List<BlazeVideoContentType>,
    var streamStates: List<BlazeLiveStreamStatus>,
) {
    companion object {
        /**
         * Allows every content type and every stream state.
         */
        fun base() = BlazeVideosFilterParams(
            contentTypes = BlazeVideoContentType.entries,
            streamStates = BlazeLiveStreamStatus.entries,
        )
    }
}

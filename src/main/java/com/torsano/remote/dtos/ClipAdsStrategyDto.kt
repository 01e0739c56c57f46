/*
 * Clip ad placement strategies, serialized as the strings "betweenClips" and "none".
 */
package com.torsano.remote.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class ClipAdsStrategyDto {
    @SerialName("betweenClips")
    BETWEEN_CLIPS,

    @SerialName("none")
    NONE
}

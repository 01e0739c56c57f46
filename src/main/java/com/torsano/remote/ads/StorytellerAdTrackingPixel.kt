/*
 * Holds an ad tracking pixel in its serialized form and converts it to a TrackingPixel.
 */
package com.torsano.remote.ads

import androidx.annotation.Keep
import com.torsano.domain.entities.UserActivity
import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
@Keep
data class StorytellerAdTrackingPixel(
    val eventType: UserActivity.EventType,
    val url: String
) {
    /**
     * Each call mints a fresh random id.
     */
    fun toEntity() = TrackingPixel(
        id = UUID.randomUUID().toString(),
        eventType = eventType,
        url = url
    )
}

/*
 * Turns pixel event names, read as plain strings, into UserActivity.EventType values during
 * decoding. The decoder's string is passed to the string overload, which maps seven known names
 * and falls back to UNSUPPORTED for anything else.
 */
package com.torsano.remote.api

import androidx.annotation.Keep
import com.torsano.domain.entities.UserActivity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

@Keep
object TrackingPixelSerializer : KSerializer<UserActivity.EventType> {
    /**
     * Declared as a primitive string, so each event is read from a single string value rather than
     * from a structure.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("pixelEventSerializer", PrimitiveKind.STRING)

    fun deserialize(text: String): UserActivity.EventType {
        // Matching is exact and case-sensitive, so "Midpoint" or an empty string yields
        // UNSUPPORTED instead of failing.
        return when(text) {
            "videoResume" -> UserActivity.EventType.RESUMED_AD_PAGE
            "videoComplete" -> UserActivity.EventType.AD_PAGE_COMPLETE
            "firstQuartile" -> UserActivity.EventType.AD_PAGE_FIRST_QUARTER
            "midpoint" -> UserActivity.EventType.AD_PAGE_MID
            "videoPause" -> UserActivity.EventType.PAUSED_AD_PAGE
            "thirdQuartile" -> UserActivity.EventType.AD_PAGE_THIRD
            "impression" -> UserActivity.EventType.OPENED_AD
            else -> UserActivity.EventType.UNSUPPORTED
        }
    }

    override fun deserialize(decoder: Decoder): UserActivity.EventType {
        return deserialize(decoder.decodeString())
    }

    // Pixel events are only read, never written.
    override fun serialize(encoder: Encoder, value: UserActivity.EventType) {}
}

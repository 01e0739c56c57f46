/*
 * Describes one serializable tracking event, keyed by event type and external id. The id and pixel
 * URL are transient, so only the type (under the name activityItemType) and externalId are
 * serialized. On decoding, id gets a fresh random value and the URL is empty.
 */
package com.torsano.domain.entities

import kotlin.random.Random

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient


@Serializable
internal class TrackingActivity(
    @SerialName("activityItemType")
    val type: UserActivity.EventType,
    val externalId: String? = "",
    @Transient override val id: Long = Random.nextLong(),
    @Transient val trackingPixelUrl: String = "",
) : DataStoreSerializableWithId {
    /**
     * Builds a pixel-based event with an empty externalId and a random id.
     */
    constructor(type: UserActivity.EventType, trackingPixelUrl: String) : this(
        type,
        "",
        Random.nextLong(),
        trackingPixelUrl,
    )

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (externalId?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + trackingPixelUrl.hashCode()
        return result
    }

    /**
     * Equality includes the random id, so two activities built from the same arguments are almost
     * never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingActivity) return false

        if (type != other.type) return false
        if (externalId != other.externalId) return false
        if (id != other.id) return false
        if (trackingPixelUrl != other.trackingPixelUrl) return false

        return true
    }

    override fun toString(): String {
        return "TrackingActivity(type=$type, externalId=$externalId, id=$id, trackingPixelUrl=$trackingPixelUrl)"
    }
}

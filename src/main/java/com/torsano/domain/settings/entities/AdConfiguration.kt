/*
 * Groups the optional story and clip ad settings into one serializable value. Hand-written equals,
 * hashCode and toString give this plain class value semantics over both fields.
 */
package com.torsano.domain.settings.entities

import kotlinx.serialization.Serializable

@Serializable
class AdConfiguration(
    // Stories Ads Configuration
    val storiesConfig: StoryAdsConfiguration? = null,
    // Clips Ads Configuration
    val clipsConfig: ClipAdsConfiguration? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdConfiguration) return false

        // Two instances are equal only when both configs match, and a null config equals only
        // another null.
        if (storiesConfig != other.storiesConfig) return false
        if (clipsConfig != other.clipsConfig) return false

        return true
    }

    override fun hashCode(): Int {
        // A null config hashes as 0, and the two hashes are combined with a multiplier of 31 so
        // the result agrees with equals.
        var result = storiesConfig?.hashCode() ?: 0
        result = 31 * result + (clipsConfig?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdConfiguration(storiesConfig=$storiesConfig, clipsConfig=$clipsConfig)"
    }
}

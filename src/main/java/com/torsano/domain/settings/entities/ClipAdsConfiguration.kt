/*
 * A serializable, sealed choice between no clip ads and ads shown between clips at a given
 * frequency, so a when over it can be exhaustive.
 */
package com.torsano.domain.settings.entities

import kotlinx.serialization.Serializable

@Serializable
sealed class ClipAdsConfiguration {
    @Serializable
    object NoAds : ClipAdsConfiguration()

    @Serializable
    class BetweenClips(val frequency: Int = 0): ClipAdsConfiguration() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BetweenClips) return false

            if (frequency != other.frequency) return false

            return true
        }

        override fun hashCode(): Int {
            return frequency.hashCode()
        }

        override fun toString(): String {
            return "BetweenClips(frequency=$frequency)"
        }
    }
}

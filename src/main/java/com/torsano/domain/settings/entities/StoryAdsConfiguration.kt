/*
 * Represents the story ad placement modes as a sealed set that kotlinx serialization encodes
 * polymorphically.
 */
package com.torsano.domain.settings.entities

import kotlinx.serialization.Serializable

@Serializable
sealed class StoryAdsConfiguration {
    /**
     * A single object, so this mode carries no settings.
     */
    @Serializable
    object BetweenStories : StoryAdsConfiguration()
    @Serializable
    data class BetweenStoriesAndPages(
        val frequency: Int,
        val buffer: Int
    ) : StoryAdsConfiguration()
}

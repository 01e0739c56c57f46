/*
 * Story ads strategies, where @SerialName maps each constant to its camel-case serialized string.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
internal enum class StoryAdsStrategyDto {
    @SerialName("betweenStories")
    BETWEEN_STORIES,
    @SerialName("betweenStoriesAndPages")
    BETWEEN_STORIES_AND_PAGES,
    /**
     * Also the configuration's default strategy when the input omits it.
     */
    @SerialName("none")
    NONE
}

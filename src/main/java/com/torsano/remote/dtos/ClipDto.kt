/*
 * Describes one clip record that kotlinx.serialization decodes from JSON, with nested thumbnail,
 * link, action and category types, plus a shared blank instance.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from the input: sortOrder then becomes Int.MAX_VALUE and
 * likeCount becomes -1. The JSON keys categories and clipCategories fill navigableCategories and
 * followableCategories.
 */
@Serializable
internal data class ClipDto(
    val id: String,
    val externalId: String? = null,
    val playcardUrl: String,
    val url: String,
    val thumbnails: ThumbnailsDto,
    val description: String?,
    val shareCountDisplay: String,
    val shareCount: Int,
    val likeCountDisplay: String = "",
    val sortOrder: Int = Int.MAX_VALUE,
    val likeCount: Int = -1,
    val links: ClipLinksDto,
    @SerialName(value = "categories")
    val navigableCategories: List<String>,
    val action: ClipActionDto? = null,
    val primaryAction: ClipActionDto? = null,
    val secondaryAction: ClipActionDto? = null,
    val duration: Int,
    @SerialName(value = "clipCategories")
    val followableCategories: List<FollowableCategoryDto>,
    val isLive: Boolean = false
) {
    /**
     * EMPTY sets only the parameters that have no default, with -1 for shareCount and duration, so
     * every other field keeps its declared default.
     */
    companion object {
        // Placeholder clip with blank values
        val EMPTY = ClipDto(
            id = "",
            playcardUrl = "",
            url = "",
            thumbnails = ThumbnailsDto("", "", ""),
            description = "",
            shareCountDisplay = "",
            shareCount = -1,
            links = ClipLinksDto(),
            navigableCategories = emptyList(),
            duration = -1,
            followableCategories = emptyList()
        )
    }
}

package com.ixsafen.blazesdk.features.stories.models.dto

import java.util.Date

/**
 * One story as the backend sends it (the fields that the SDK reads of it).
 */
internal data class StoryDto(
    val id: String?,
    val title: String?,
    val description: String?,
    val isLive: Boolean?,
    val updateTime: Date?,
    val geoRestriction: List<String>?,
    val extraInfo: Map<String?, String?>?,
    val retrievedLanguages: Map<String, String>?,
    val titleImageUrl: String?,
)

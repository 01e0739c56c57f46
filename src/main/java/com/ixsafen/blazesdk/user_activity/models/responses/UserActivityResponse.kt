/*
 * Parses the activity payload returned by GET. Every field is nullable with a null default, so a
 * key absent from the JSON leaves that field null.
 */
package com.ixsafen.blazesdk.user_activity.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Mirrors the request lists, but viewedVideos uses VideoActivityResponseDTO and the
 * totalActivities counts are added.
 */
internal data class UserActivityResponse(

    @SerializedName("likedMoments")
    val likedMoments: List<String>? = null,

    @SerializedName("likedVideos")
    val likedVideos: List<String>? = null,

    @SerializedName("viewedMoments")
    val viewedMoments: List<String>? = null,

    @SerializedName("viewedVideos")
    val viewedVideos: List<VideoActivityResponseDTO>? = null,

    @SerializedName("viewedStoryPages")
    val viewedStoryPages: List<String>? = null,

    @SerializedName("interactionResponses")
    val interactionResponses: List<UserActivityInteraction>? = null,

    @SerializedName("totalActivities")
    val totalActivities: TotalActivities? = null
)

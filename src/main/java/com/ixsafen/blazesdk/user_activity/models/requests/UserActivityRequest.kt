/*
 * Builds the JSON body posted to report activity. Each list defaults to null, so a caller can fill
 * only the kinds it has.
 */
package com.ixsafen.blazesdk.user_activity.models.requests

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property interactions is written under the JSON key interactionResponses.
 */
internal data class UserActivityRequest(

    @SerializedName("viewedStoryPages")
    val viewedStoryPages: List<String>? = null,
    @SerializedName("viewedMoments")
    val viewedMoments: List<String>? = null,
    @SerializedName("viewedVideos")
    val viewedVideos: List<VideoActivityRequestDTO>? = null,

    @SerializedName("likedMoments")
    val likedMoments: List<String>? = null,
    @SerializedName("likedVideos")
    val likedVideos: List<String>? = null,

    @SerializedName("interactionResponses")
    val interactions: List<InteractionRequestDTO>? = null,
)

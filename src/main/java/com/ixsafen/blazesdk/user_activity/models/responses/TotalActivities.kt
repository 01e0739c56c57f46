/*
 * Holds the server's activity counts for stories, moments and videos, read from the
 * totalActivities object.
 */
package com.ixsafen.blazesdk.user_activity.models.responses

import com.google.gson.annotations.SerializedName

internal data class TotalActivities(
    @SerializedName("stories")
    val stories: Int,

    @SerializedName("moments")
    val moments: Int,

    @SerializedName("videos")
    val videos: Int
)

/*
 * Describes one video's viewing progress in an activity upload: how far it was watched and whether
 * it was finished.
 */
package com.ixsafen.blazesdk.user_activity.models.requests

import com.google.gson.annotations.SerializedName

internal data class VideoActivityRequestDTO(
    @SerializedName("videoId")
    val videoId: String,

    @SerializedName("lastReadPoint")
    val lastReadPoint: Int,

    @SerializedName("isFullyRead")
    val isFullyRead: Boolean
)

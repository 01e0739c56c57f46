/*
 * Holds one video's progress parsed from JSON: the video, the last point reached, and whether it
 * was finished.
 */
package com.ixsafen.blazesdk.user_activity.models.responses

import com.google.gson.annotations.SerializedName

data class VideoActivityResponseDTO(@SerializedName("videoId") val videoId: String,
                                    @SerializedName("lastReadPoint") val lastReadPoint: Int,
                                    @SerializedName("isFullyRead") val isFullyRead: Boolean)

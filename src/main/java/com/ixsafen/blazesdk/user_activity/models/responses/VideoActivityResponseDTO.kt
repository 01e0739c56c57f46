package com.ixsafen.blazesdk.user_activity.models.responses

import com.google.gson.annotations.SerializedName as a89

/**
 * videoId and isFullyRead are non-null here, so every response item must carry them.
 */
data class VideoActivityResponseDTO(@a89("videoId") val videoId: String,
                                    @a89("lastReadPoint") val lastReadPoint: Int,
                                    @a89("isFullyRead") val isFullyRead: Boolean)

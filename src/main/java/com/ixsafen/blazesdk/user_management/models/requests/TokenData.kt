/*
 * Bundles the session's current tokens and optional user id, to be sent back on a refresh.
 */
package com.ixsafen.blazesdk.user_management.models.requests

import com.google.gson.annotations.SerializedName

data class TokenData(
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("refreshToken") val refreshToken: String,
    @SerializedName("userId") val userId: String?
)

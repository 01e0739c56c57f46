package com.ixsafen.blazesdk.core.user_management.models.requests

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Represents token data for the user session.
 *
 * This data class holds the access token, refresh token, and an optional user ID.
 *
 * @property accessToken The access token of the user session.
 * @property refreshToken The refresh token of the user session.
 * @property userId An optional identifier for the user.
 */
@Keep
internal data class TokenData(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("userId")
    val userId: String?,
)

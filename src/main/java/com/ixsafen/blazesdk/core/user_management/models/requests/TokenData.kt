package com.ixsafen.blazesdk.core.user_management.models.requests

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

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
    @b_2("accessToken")
    val accessToken: String,
    @b_2("refreshToken")
    val refreshToken: String,
    @b_2("userId")
    val userId: String?,
)

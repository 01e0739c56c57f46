package com.ixsafen.blazesdk.user_management.models.requests

import com.google.gson.annotations.SerializedName as a89

/**
 * Both tokens are required, but userId may be null.
 */
data class TokenData(
    @a89("accessToken") val accessToken: String,
    @a89("refreshToken") val refreshToken: String,
    @a89("userId") val userId: String?
)

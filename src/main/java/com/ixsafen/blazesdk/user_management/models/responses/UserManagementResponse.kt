package com.ixsafen.blazesdk.user_management.models.responses

import com.google.gson.annotations.SerializedName as a89

/**
 * Every field is nullable, so callers must handle a response that has no tokens.
 */
data class UserManagementResponse(
    @a89("accessToken") val accessToken: String?,
    @a89("refreshToken") val refreshToken: String?,
    @a89("userId") val userId: String?
)

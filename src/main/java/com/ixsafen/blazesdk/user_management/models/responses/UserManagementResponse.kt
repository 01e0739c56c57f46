/*
 * Tokens and user id returned by both UserManagement calls. Each may be absent, so callers must
 * null-check them.
 */
package com.ixsafen.blazesdk.user_management.models.responses

import com.google.gson.annotations.SerializedName

data class UserManagementResponse(
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("refreshToken") val refreshToken: String?,
    @SerializedName("userId") val userId: String?
)

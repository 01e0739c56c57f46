package com.ixsafen.blazesdk.core.user_management.models.responses

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Represents the response from a user management operation, containing tokens and the user ID.
 *
 * This data class holds the tokens and user ID that are returned after a user management operation.
 *
 * @property accessToken The access token for the user session.
 * @property refreshToken The refresh token for the user session.
 * @property userId The user ID associated with the session.
 */
@Keep
internal data class UserManagementResponse(
    @SerializedName("accessToken")
    val accessToken: String?,
    @SerializedName("refreshToken")
    val refreshToken: String?,
    @SerializedName("userId")
    val userId: String?,
)

package com.ixsafen.blazesdk.core.user_management.models.responses

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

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
    @b_2("accessToken")
    val accessToken: String?,
    @b_2("refreshToken")
    val refreshToken: String?,
    @b_2("userId")
    val userId: String?,
)

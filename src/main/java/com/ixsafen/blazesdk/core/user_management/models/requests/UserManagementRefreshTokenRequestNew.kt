package com.ixsafen.blazesdk.core.user_management.models.requests

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Represents a request to renew the user session by providing token data.
 *
 * This data class holds the token data and optional external user ID.
 *
 * @property tokenData The token data required for renewing the user session.
 * @property externalUserId An optional external user ID to associate with the session.
 */
@Keep
internal data class UserManagementRefreshTokenRequestNew(
    @SerializedName("tokenData")
    val tokenData: TokenData,
    @SerializedName("externalId")
    val externalUserId: String?,
)

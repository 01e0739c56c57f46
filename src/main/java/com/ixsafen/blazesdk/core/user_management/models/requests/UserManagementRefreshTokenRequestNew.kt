package com.ixsafen.blazesdk.core.user_management.models.requests

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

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
    @b_2("tokenData")
    val tokenData: TokenData,
    @b_2("externalId")
    val externalUserId: String?,
)

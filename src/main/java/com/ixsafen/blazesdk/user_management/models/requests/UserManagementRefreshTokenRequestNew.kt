/*
 * Body for a token refresh: the current TokenData nested under "tokenData", next to the external
 * id.
 */
package com.ixsafen.blazesdk.user_management.models.requests

import com.google.gson.annotations.SerializedName

data class UserManagementRefreshTokenRequestNew(
    @SerializedName("tokenData") val tokenData: TokenData,
    @SerializedName("externalId") val externalUserId: String?
)

package com.ixsafen.blazesdk.user_management.models.requests

import com.google.gson.annotations.SerializedName as a89

/**
 * Carries the same external id as the init request.
 */
data class UserManagementRefreshTokenRequestNew(
    @a89("tokenData") val tokenData: TokenData,
    @a89("externalId") val externalUserId: String?
)

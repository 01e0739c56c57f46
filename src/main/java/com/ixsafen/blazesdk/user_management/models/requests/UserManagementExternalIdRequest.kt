package com.ixsafen.blazesdk.user_management.models.requests

import com.google.gson.annotations.SerializedName as a89

/**
 * The key is "externalId", not the property name. A null id is allowed.
 */
data class UserManagementExternalIdRequest(
    @a89("externalId") val externalUserId: String?
)

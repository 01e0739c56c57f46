/*
 * Wraps the external id, which may be null, as the session-start body.
 */
package com.ixsafen.blazesdk.user_management.models.requests

import com.google.gson.annotations.SerializedName

data class UserManagementExternalIdRequest(
    @SerializedName("externalId") val externalUserId: String?
)

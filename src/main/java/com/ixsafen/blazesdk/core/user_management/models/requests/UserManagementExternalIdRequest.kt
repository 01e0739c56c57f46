package com.ixsafen.blazesdk.core.user_management.models.requests

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Represents a request carrying an external user ID.
 *
 * This data class holds the external user ID provided by the app.
 *
 * @property externalUserId The external user ID, or null if there is none.
 */
@Keep
internal data class UserManagementExternalIdRequest(
    @SerializedName("externalId")
    val externalUserId: String?,
)

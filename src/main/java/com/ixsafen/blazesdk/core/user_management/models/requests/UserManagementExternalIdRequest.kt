package com.ixsafen.blazesdk.core.user_management.models.requests

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Represents a request carrying an external user ID.
 *
 * This data class holds the external user ID provided by the app.
 *
 * @property externalUserId The external user ID, or null if there is none.
 */
@Keep
internal data class UserManagementExternalIdRequest(
    @b_2("externalId")
    val externalUserId: String?,
)

/*
 * Carries one interaction answer for upload, pairing an interaction with its chosen response by
 * id.
 */
package com.ixsafen.blazesdk.user_activity.models.requests

import com.google.gson.annotations.SerializedName

internal data class InteractionRequestDTO(
    @SerializedName("interactionId")
    val interactionId: String,
    @SerializedName("responseId")
    val responseId: String,
)

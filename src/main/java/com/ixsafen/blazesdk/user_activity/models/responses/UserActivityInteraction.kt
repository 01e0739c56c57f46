/*
 * Maps one stored interaction answer from the activity response, pairing interaction and response
 * ids.
 */
package com.ixsafen.blazesdk.user_activity.models.responses

import com.google.gson.annotations.SerializedName

internal data class UserActivityInteraction(
    @SerializedName("interactionId")
    val interactionId: String,
    @SerializedName("responseId")
    val responseId: String,
)

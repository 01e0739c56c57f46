/*
 * Gson reply to an interaction answer, and either JSON field can come back null.
 */
package com.ixsafen.blazesdk.core.interaction_units.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class InteractionAnswerResponse(
    @SerializedName("userResponse") val userResponse: String?,
    @SerializedName("newInitData") val newInitData: String?,
)

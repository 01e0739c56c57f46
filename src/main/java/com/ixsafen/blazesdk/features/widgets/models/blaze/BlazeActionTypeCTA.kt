package com.ixsafen.blazesdk.features.widgets.models.blaze

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
enum class BlazeActionTypeCTA(val value: String) {
    /**
     * Serialized names must match these strings exactly; note the differing capitalisation.
     */
    @JsonFieldName("Deeplink")
    DEEPLINK("Deeplink"),

    @JsonFieldName("web")
    WEB("web")
}

/*
 * CTA kinds, matched by Gson from the JSON strings "Deeplink" and "Web".
 */
package com.ixsafen.blazesdk.features.shared.models.shared_models

import com.google.gson.annotations.SerializedName

internal enum class CtaTypeDto(val value: String) {
    @SerializedName("Deeplink")
    DEEPLINK("Deeplink"),

    @SerializedName("Web")
    WEB("Web")
}

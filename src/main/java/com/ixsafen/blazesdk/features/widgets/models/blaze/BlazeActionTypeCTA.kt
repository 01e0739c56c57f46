/*
 * Lists the CTA action types, with Gson mapping the JSON strings "Deeplink" and "web" (case kept
 * as written) onto the constants.
 */
package com.ixsafen.blazesdk.features.widgets.models.blaze

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class BlazeActionTypeCTA(val value: String) {
    @SerializedName("Deeplink")
    DEEPLINK("Deeplink"),

    @SerializedName("web")
    WEB("web")
}

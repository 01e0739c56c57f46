/*
 * Lists the base layer kinds; Gson maps each JSON string to its constant, whose value holds the
 * same string.
 */
package com.ixsafen.blazesdk.features.shared.models.ui_shared

import com.google.gson.annotations.SerializedName

internal enum class BaseLayerType(val value: String) {
    @SerializedName("Video") VIDEO("Video"),
    @SerializedName("Image") IMAGE("Image"),
    @SerializedName("Poster") POSTER("Poster"),
}

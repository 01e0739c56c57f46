package com.ixsafen.blazesdk.features.shared.models.ui_shared

import com.google.gson.annotations.SerializedName as SerialValue

internal enum class BaseLayerType(val value: String) {
    @SerialValue("Video") VIDEO("Video"),
    @SerialValue("Image") IMAGE("Image"),
    @SerialValue("Poster") POSTER("Poster"),
}

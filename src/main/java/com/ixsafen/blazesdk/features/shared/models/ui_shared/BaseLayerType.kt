package com.ixsafen.blazesdk.features.shared.models.ui_shared

import unnamed.SerialValue

internal enum class BaseLayerType(val value: String) {
    @SerialValue("Video") VIDEO("Video"),
    @SerialValue("Image") IMAGE("Image"),
}

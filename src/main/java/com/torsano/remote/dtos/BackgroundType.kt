/*
 * Background kinds, each serialized by @SerialName as a lowercase string such as "video".
 */
package com.torsano.remote.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class BackgroundType {
    @SerialName("image")
    IMAGE,

    @SerialName("video")
    VIDEO,

    @SerialName("none")
    NONE
}

/*
 * Share method as written in JSON, with the values shareLink and shareMedia.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class ShareMethodDto {
    @SerialName("shareLink")
    LINK,
    @SerialName("shareMedia")
    MEDIA,
}

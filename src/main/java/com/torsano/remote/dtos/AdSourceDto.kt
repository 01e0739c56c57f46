/*
 * Maps the wire values "none" and "integratingApp" to the two ad source entries.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class AdSourceDto {
    @SerialName("none")
    NoAds,
    @SerialName("integratingApp")
    IntegratingApp,
}

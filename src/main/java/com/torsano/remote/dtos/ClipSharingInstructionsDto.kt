/*
 * Default and email sharing text; each missing field decodes as an empty string.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ClipSharingInstructionsDto(
  @SerialName("default") val default: String = "",
  @SerialName("email") val email: String = ""
)

/*
 * Android link for a clip; @Required rejects input lacking the field.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
internal data class ClipLinksDto(
  @Required val android: String = ""
)

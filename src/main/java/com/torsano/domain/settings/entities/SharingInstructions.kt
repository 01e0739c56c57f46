/*
 * Holds sharing texts decoded from settings; every field has a default, so a payload missing any
 * key still decodes.
 */
package com.torsano.domain.settings.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only clips may decode as null, which replaces its default object.
 */
@Serializable
data class SharingInstructions(
    @SerialName("default") val defaultText: String = "",
    val email: String = "",
    val poll: PollSharingInstructions = PollSharingInstructions(),
    @SerialName("quiz") val quiz: String = "",
    val clips: ClipSharingInstructions? = ClipSharingInstructions()
)

/*
 * Story title variants; each key is required, but its value may be null.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
data class StoryTitlesDto(
    val internal: String?,
    val longDisplay: String?,
    val shortDisplay: String?,
)

package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/**
 * Features DTO
 */
@Serializable
data class FeaturesDto(
    val enableSearch: Boolean = false
)

/*
 * Ad settings for clips; absent keys default to strategy NONE and frequency 0.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
internal data class ClipAdsConfigurationDto(
    val strategy: ClipAdsStrategyDto = ClipAdsStrategyDto.NONE,
    val frequency: Int = 0
)

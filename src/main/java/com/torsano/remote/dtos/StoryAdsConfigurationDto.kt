/*
 * Serializable story ads settings. Any field missing from the input falls back to strategy NONE or
 * a count of zero.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
internal data class StoryAdsConfigurationDto(
    val strategy: StoryAdsStrategyDto = StoryAdsStrategyDto.NONE,
    val frequency: Int = 0,
    val buffer: Int = 0,
)

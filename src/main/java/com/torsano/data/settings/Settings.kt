/*
 * Serializable settings whose default values fill any field that is missing when decoded. The
 * secondary constructor builds it from a SettingsDto by copying the fields directly, except
 * enableSearch, which becomes false when features or its flag is null.
 */
package com.torsano.data.settings

import com.torsano.remote.dtos.AdConfigurationDto
import com.torsano.remote.dtos.AdSourceDto
import com.torsano.remote.dtos.SettingsDto
import com.torsano.remote.dtos.ShareMethodDto
import com.torsano.remote.dtos.SharingInstructionsDto
import kotlinx.serialization.Serializable

@Serializable
internal data class Settings(
    val shareMethod: ShareMethodDto = ShareMethodDto.MEDIA,
    val adSource: AdSourceDto = AdSourceDto.NoAds,
    val sharingInstructions: SharingInstructionsDto = SharingInstructionsDto(),
    val adConfig: AdConfigurationDto = AdConfigurationDto(),
    val enableSearch: Boolean = false,
) {

    constructor(
        settingsDto: SettingsDto
    ): this(
        shareMethod = settingsDto.shareMethod,
        adSource = settingsDto.adSource,
        sharingInstructions = settingsDto.sharingInstructions,
        adConfig = settingsDto.adConfiguration,
        enableSearch = settingsDto.features?.enableSearch ?: false
    )
}

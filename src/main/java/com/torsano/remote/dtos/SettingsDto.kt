/*
 * Decodes the remote settings JSON with kotlinx.serialization and turns it into the domain
 * Settings through toSettings. Every property has a default, so absent keys fall back to link
 * sharing, no ads, empty instruction texts and default features. Ad configurations are built only
 * when the ad source is IntegratingApp.
 */
package com.torsano.remote.dtos

import com.torsano.domain.settings.entities.AdConfiguration
import com.torsano.domain.settings.entities.AdSource
import com.torsano.domain.settings.entities.ClipAdsConfiguration
import com.torsano.domain.settings.entities.ClipSharingInstructions
import com.torsano.domain.settings.entities.PollSharingInstructions
import com.torsano.domain.settings.entities.Settings
import com.torsano.domain.settings.entities.ShareMethod
import com.torsano.domain.settings.entities.SharingInstructions
import com.torsano.domain.settings.entities.StoryAdsConfiguration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys adsFrom and ads fill adSource and adConfiguration. features may arrive as null,
 * which toSettings reads as search disabled.
 */
@Serializable
internal data class SettingsDto(
    val shareMethod: ShareMethodDto = ShareMethodDto.LINK,
    @SerialName("adsFrom")
    val adSource: AdSourceDto = AdSourceDto.NoAds,
    val sharingInstructions: SharingInstructionsDto = SharingInstructionsDto(),
    @SerialName("ads")
    val adConfiguration: AdConfigurationDto = AdConfigurationDto(),
    val features: FeaturesDto? = FeaturesDto()
) {

    /**
     * Fixes shareMethod to LINK and adSource to NoAds, so only the instructions, ad entries and
     * features vary; DEFAULT is built through it.
     */
    constructor(
        sharingInstructions: SharingInstructionsDto,
        adConfiguration: AdConfigurationDto,
        features: FeaturesDto?
    ) : this(ShareMethodDto.LINK, AdSourceDto.NoAds, sharingInstructions, adConfiguration, features)

    fun toSettings(): Settings {
        // The local vals from here on shadow the properties. Each initializer still reads the
        // property of the same name, because a local is not in scope until its declaration ends.
        val adSource = when (adSource) {
            AdSourceDto.NoAds -> AdSource.NoAds
            AdSourceDto.IntegratingApp -> AdSource.IntegratingApp
        }

        // Matched by constant name, not serial name: MEDIA maps only if ShareMethod has a MEDIA
        // constant, otherwise the result falls back to LINK.
        val shareMethod = ShareMethod.values().firstOrNull {
            it.name == shareMethod.name
        } ?: ShareMethod.LINK

        val poll = PollSharingInstructions(
            unanswered = sharingInstructions.poll.unanswered,
            answered = sharingInstructions.poll.answered
        )

        val clipInstructions = ClipSharingInstructions(
            default = sharingInstructions.clips.default,
            email = sharingInstructions.clips.email
        )

        val sharingInstructions = SharingInstructions(
            defaultText = sharingInstructions.defaultText,
            email = sharingInstructions.email,
            poll = poll,
            quiz = sharingInstructions.quiz,
            clips = clipInstructions
        )

        // Switches on the local domain adSource. With NoAds, any ad entries in the JSON are
        // ignored and both configs are null.
        val adConfiguration = when (adSource) {
            AdSource.NoAds -> AdConfiguration(
                storiesConfig = null,
                clipsConfig = null
            )
            AdSource.IntegratingApp -> {
                // A missing stories entry and strategy NONE both give no story ads. Only
                // BETWEEN_STORIES_AND_PAGES carries frequency and buffer.
                val storyConfig = adConfiguration.stories?.let {
                    return@let when (it.strategy) {
                        StoryAdsStrategyDto.NONE -> null
                        StoryAdsStrategyDto.BETWEEN_STORIES -> StoryAdsConfiguration.BetweenStories
                        StoryAdsStrategyDto.BETWEEN_STORIES_AND_PAGES -> StoryAdsConfiguration.BetweenStoriesAndPages(
                            frequency = it.frequency,
                            buffer = it.buffer
                        )
                    }
                }

                // The clips entry's strategy is not read, so any clips entry means ads between clips.
                val clipConfig = adConfiguration.clips?.let {
                    ClipAdsConfiguration.BetweenClips(
                        frequency = it.frequency
                    )
                }

                AdConfiguration(storyConfig, clipConfig)
            }
        }

        // A null features object leaves search disabled.
        val enableSearch = features?.enableSearch ?: false

        return Settings(
            shareMethod = shareMethod,
            adSource = adSource,
            sharingInstructions = sharingInstructions,
            adConfig = adConfiguration,
            enableSearch = enableSearch
        )
    }

    companion object {
        val DEFAULT = SettingsDto(
            sharingInstructions = SharingInstructionsDto(),
            adConfiguration = AdConfigurationDto(),
            features = FeaturesDto()
        )
    }
}

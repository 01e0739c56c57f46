/*
 * Serializable app settings grouping share method, ad source, ad configuration, sharing
 * instructions and a search flag, plus a default instance.
 */
package com.torsano.domain.settings.entities

import kotlinx.serialization.Serializable

@Serializable
data class Settings(
    val shareMethod: ShareMethod,
    val adSource: AdSource,
    val sharingInstructions: SharingInstructions,
    val adConfig: AdConfiguration,
    val enableSearch: Boolean = false
) {
    companion object {
        /**
         * Baseline values: link sharing, no ads, empty or default instructions, ad configuration
         * from two nulls, search off.
         */
        val defaultSettings = Settings(
            shareMethod = ShareMethod.LINK,
            adSource = AdSource.NoAds,
            sharingInstructions = SharingInstructions(
                "",
                "",
                PollSharingInstructions(),
                "",
                ClipSharingInstructions()
            ),
            adConfig = AdConfiguration(null, null),
            enableSearch = false
        )
    }
}

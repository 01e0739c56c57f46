/*
 * Holds one serializable ad page with either image or video media, a display duration, a playcard
 * and an optional action. The page kind comes from whether a video source is present, and the
 * media address is then picked by that kind. Two companion factories build image-only or
 * video-only ads.
 */
package com.torsano.domain.entities.ads

import androidx.annotation.Keep
import com.torsano.remote.ads.StorytellerAdTrackingPixel
import com.torsano.remote.dtos.PageType
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Tracking pixels are transient, so they are never encoded and come back as an empty list when an
 * ad is decoded.
 */
@Serializable
@Keep
data class StorytellerAd(
    val id: String,
    val advertiserName: String? = null,
    @Transient
    val trackingPixels: List<StorytellerAdTrackingPixel> = emptyList(),
    val image: String? = null,
    val video: String? = null,
    val duration: Int = 5,
    val playcardUrl: String? = null,
    val storytellerAdAction: StorytellerAdAction?
) {
    /**
     * A non-empty video wins even when an image is also set, while a video of "" counts as absent
     * and gives IMAGE.
     */
    internal val type: PageType
        get() = if (!video.isNullOrEmpty()) PageType.VIDEO else PageType.IMAGE

    /**
     * Never null: a missing source for the chosen kind becomes an empty string, so an image-typed
     * ad with no image yields "".
     */
    internal val url: String
        get() = when (type) {
            PageType.IMAGE -> {
                this.image ?: ""
            }

            PageType.VIDEO -> {
                this.video ?: ""
            }

            else -> ""
        }

    @Keep
    companion object {
        fun createImageAd(
            id: String,
            advertiserName: String? = null,
            trackingPixels: List<StorytellerAdTrackingPixel> = emptyList(),
            image: String,
            duration: Int = 5,
            playcardUrl: String? = null,
            storytellerAdAction: StorytellerAdAction? = null
        ): StorytellerAd {
            return StorytellerAd(
                id = id,
                advertiserName = advertiserName,
                trackingPixels = trackingPixels,
                image = image,
                video = null,
                duration = duration,
                // Image ads fall back to the image itself as playcard
                playcardUrl = playcardUrl ?: image,
                storytellerAdAction = storytellerAdAction
            )
        }

        /**
         * Duration defaults to 0 here, not the constructor's 5, and the playcard gets no fallback.
         * An empty video string still makes the ad IMAGE with an empty url.
         */
        fun createVideoAd(
            id: String,
            advertiserName: String? = null,
            trackingPixels: List<StorytellerAdTrackingPixel> = emptyList(),
            video: String,
            duration: Int = 0,
            playcardUrl: String? = null,
            storytellerAdAction: StorytellerAdAction? = null
        ): StorytellerAd {
            return StorytellerAd(
                id = id,
                advertiserName = advertiserName,
                trackingPixels = trackingPixels,
                image = null,
                video = video,
                duration = duration,
                playcardUrl = playcardUrl,
                storytellerAdAction = storytellerAdAction
            )
        }
    }
}

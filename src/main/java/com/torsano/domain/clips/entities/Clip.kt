package com.torsano.domain.clips.entities

import com.torsano.domain.entities.Category
import com.torsano.remote.ads.TrackingPixel
import com.torsano.remote.dtos.ClipDto

/**
 * A clip as the clips player shows it: its video, title, action and the categories its chips open.
 * The backend's clips are no ads, so they are never skippable, have no ad id and no pixels.
 */
data class Clip internal constructor(
    val id: String,
    val title: String,
    val url: String,
    val action: ClipAction?,
    val categories: List<Category>,
    val isAd: Boolean = false,
    val isSkippable: Boolean = false,
    val adId: String? = null,
    internal val trackingPixels: List<TrackingPixel> = emptyList(),
    val isPauseDisabled: Boolean = false,
    val interactions: List<String> = emptyList(),
) {
    /** A clip with an action button is interactive. */
    val isInteractive: Boolean get() = action != null

    val categoryIds: List<String> get() = categories.map { it.name }

    companion object {
        internal val EMPTY = Clip("", "", "", null, emptyList())

        internal fun from(dto: ClipDto) = Clip(
            id = dto.id,
            title = dto.description.orEmpty(),
            url = dto.url,
            action = (dto.action ?: dto.primaryAction)?.toClipAction(),
            categories = dto.followableCategories.map {
                Category(it.name, it.externalId, it.type, it.displayTitle, emptyList(), true, null, it.placement,
                    it.availableForNavigation, it.showInClips, it.isFollowable, it.action?.toClipAction(), it.thumbnailUrl)
            },
        )
    }
}

/*
 * Converts a possibly null StoryDto into a StoryModel, substituting a default for each missing
 * field, so a null DTO still yields an empty model. Each non-null page becomes a PageModel with
 * its own defaults. The story then takes its ad info from the DTO, or from the adInfo argument
 * when the DTO has none.
 */
package unnamed

import com.ixsafen.blazesdk.ads.models.dto.AdInfoDto
import com.ixsafen.blazesdk.ads.models.ui.BlazeBannerAdInfo
import com.ixsafen.blazesdk.ads.models.ui.toAdInfoModel
import com.ixsafen.blazesdk.closed_captions.models.ui.toClosedCaptionModels
import com.ixsafen.blazesdk.features.shared.models.ui_shared.toBaseLayerModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.toCtaModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.toThumbnail
import com.ixsafen.blazesdk.features.shared.models.ui_shared.toThumbnails
import com.ixsafen.blazesdk.features.stories.models.ui.PageModel
import com.ixsafen.blazesdk.interactions.models.ui.toInteractionModel
import com.ixsafen.blazesdk.features.stories.models.dto.StoryDto
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import java.util.Date

internal fun StoryDto?.toStoryModel(adInfo: AdInfoDto?, currentUserId: String? = null): StoryModel {
    // Null page entries are skipped and a null pages list gives an empty list; page defaults are
    // duration 0.0, skippable true, index -1 and banner ad shown true, the base layer is mapped as
    // VideoFormat.MP4, and the eighth argument is always false.
    val pages: List<PageModel> = this?.pages?.mapNotNull { pDto ->
        pDto?.let { page ->
            PageModel(
                page.id.orEmpty(),
                page.duration ?: 0.0,
                page.isSkippable ?: true,
                page.thumbnail.toThumbnail(),
                page.cta.toCtaModel(),
                page.updateTime,
                page.baseLayer.toBaseLayerModel(VideoFormat.MP4),
                false,
                page.type.orEmpty(),
                page.index ?: -1,
                page.createTime,
                page.interaction.toInteractionModel(),
                page.ignoreReadStatusForStory ?: false,
                page.closedCaptions?.toClosedCaptionModels(),
                page.parentStoryId,
                // Entries with a missing key or value are dropped
                page.extraInfo?.mapNotNull { (key, value) ->
                    if (key != null && value != null) key to value else null
                }?.toMap() ?: emptyMap(),
                page.shouldShowBannerAd ?: true,
                page.retrievedLanguages,
            )
        }
    } ?: emptyList()
    // A missing updateTime falls back to the current time, the sixth argument is always a fresh
    // Date(), and the trailing flags and counters are fixed at false and 0. The adInfo argument is
    // used twice: once as the fallback for the DTO's own ad info, and once on its own, ignoring
    // the DTO's ad info.
    return StoryModel(
        this?.id.orEmpty(),
        this?.title.orEmpty(),
        this?.isLive ?: false,
        this?.updateTime ?: Date(),
        false,
        Date(),
        this?.description.orEmpty(),
        this?.thumbnails.toThumbnails(),
        pages,
        this?.adInfo?.toAdInfoModel() ?: adInfo?.toAdInfoModel(),
        this?.bannerAdInfo?.let {
            // The banner info is copied field by field, and a null context becomes an empty map.
            BlazeBannerAdInfo(
                adUnitId = it.adUnitId,
                size = it.size,
                context = it.context ?: emptyMap(),
            )
        },
        adInfo?.toAdInfoModel(),
        this?.geoRestriction,
        this?.extraInfo?.mapNotNull { (key, value) ->
            if (key != null && value != null) key to value else null
        }?.toMap() ?: emptyMap(),
        this?.retrievedLanguages,
        currentUserId,
        false,
        false,
        0,
        0,
        0,
        this?.titleImageUrl,
    )
}

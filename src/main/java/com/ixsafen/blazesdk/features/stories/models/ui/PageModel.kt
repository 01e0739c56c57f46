package com.ixsafen.blazesdk.features.stories.models.ui

import com.ixsafen.blazesdk.closed_captions.models.ui.ClosedCaptionModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BaseLayerModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.CtaModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.ThumbnailModel
import com.ixsafen.blazesdk.interactions.models.ui.InteractionModel
import java.util.Date

/**
 * One page of a story as the player shows it.
 */
internal data class PageModel(
    val id: String,
    val duration: Double,
    val isSkippable: Boolean,
    val thumbnail: ThumbnailModel?,
    val cta: CtaModel?,
    val updateTime: Date?,
    val baseLayer: BaseLayerModel,
    var isRead: Boolean,
    val type: String,
    val index: Int,
    val createTime: Date?,
    val interaction: InteractionModel?,
    val ignoreReadStatusForStory: Boolean,
    val closedCaptions: List<ClosedCaptionModel>?,
    val parentStoryId: String?,
    val extraInfo: Map<String, String>,
    val shouldShowBannerAd: Boolean,
    val retrievedLanguages: Map<String, String>?,
)

/**
 * An entry of a stories list: a story, or an ad placed between stories.
 */
internal interface StoryItem

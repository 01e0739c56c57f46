/*
 * Models one video with its metadata, media sources, ads, captions, stream and like state. Its
 * interfaces key it by id, expose captions and a preview URL, and hold an owner that is set after
 * construction. It merges with a newer copy of itself by taking that copy's attribution token.
 */
package com.ixsafen.blazesdk.features.videos.models.ui

import com.ixsafen.blazesdk.ads.models.ui.BlazeAdInfoModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BaseLayerType
import com.ixsafen.blazesdk.interactions.models.ui.InteractionModel

import java.util.Date

import com.ixsafen.blazesdk.closed_captions.models.ui.ClosedCaptionsContent
import com.ixsafen.blazesdk.closed_captions.models.ui.ClosedCaptionModel as ClosedCaption
import unnamed.ContentItem
import com.ixsafen.blazesdk.features.shared.models.ui_shared.CtaModel
import unnamed.LikeState
import unnamed.LiveStreamInfo
import com.ixsafen.blazesdk.features.shared.models.ui_shared.ThumbnailModel
import unnamed.MergeableValue
import unnamed.Streamable
import unnamed.StoryUserInfo
import com.ixsafen.blazesdk.features.shared.models.ui_shared.PosterModel
import unnamed.VideoSourceList

/**
 * The var fields, such as isRead, lastViewedMs and the like fields, can change in place and still
 * count in equals and hashCode.
 */
internal data class VideoModel(
    val id: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val duration: Double,
    val poster: PosterModel,
    val cta: CtaModel,
    val baseLayer: VideoSourceList,
    val updateTime: Date,
    var assetsExpiryTime: Date?,
    val thumbnails: List<ThumbnailModel>,
    val createTime: Date,
    var isRead: Boolean,
    var lastViewedMs: Float,
    var serverIndex: Int?,
    val interaction: InteractionModel?,
    val geoRestriction: List<String>?,
    val extraInfo: Map<String, String>,
    val defaultAdsInfo: BlazeAdInfoModel?,
    val adInfo: BlazeAdInfoModel?,
    val stream: LiveStreamInfo?,
    val retrievedLanguages: Map<String, String>?,
    val attributionToken: String?,
    override var isLiked: Boolean,
    override var likesCount: Int,
    val closedCaptions: List<ClosedCaption>?,
    override val likesCounterDisplayThreshold: Int,
) : LikeState, ContentItem, ClosedCaptionsContent, Streamable, MergeableValue {
    override fun getKey(): String = id

    override val contentId: String
        get() = id

    /**
     * Declared outside the constructor, so copy(), equals and hashCode ignore it, and a copy made
     * in merge starts with a null owner.
     */
    private var owner: StoryUserInfo? = null

    override fun getValue(): StoryUserInfo? = owner

    override fun setValue(value: StoryUserInfo?) {
        owner = value
    }

    // Takes over the attribution token of the newer model only when this one has none.
    override fun merge(newRef: MergeableValue): Any {
        // Any other MergeableValue type throws ClassCastException here.
        val other = newRef as VideoModel

        return when {
            // For example, if this has a null token and other has "abc", a copy with "abc" is
            // returned. If this already has a token, this is returned unchanged, even when other's
            // token differs.
            attributionToken == null && other.attributionToken != null ->
                copy(attributionToken = other.attributionToken)
            else -> this
        }
    }

    // No preview without a base layer URL; otherwise the layer type picks the source.
    override val previewUrl: String?
        get() {
            // Only the first rendition counts, and an empty rendition list returns null before the
            // layer type is checked.
            val baseLayerUrl = baseLayer.content.renditions.firstOrNull()?.url ?: return null
            return when (baseLayer.type) {
                BaseLayerType.IMAGE -> baseLayerUrl

                // For a poster layer, the poster's first rendition URL is returned instead, and
                // that URL may itself be null.
                BaseLayerType.POSTER -> poster.renditions.firstOrNull()?.url
                else -> null
            }
        }

    override val items: List<ClosedCaption>?
        get() = closedCaptions
}

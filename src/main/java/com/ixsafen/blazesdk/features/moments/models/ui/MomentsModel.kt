package com.ixsafen.blazesdk.features.moments.models.ui

import androidx.annotation.Keep

import com.ixsafen.blazesdk.ads.models.ui.BlazeAdInfoModel
import com.ixsafen.blazesdk.interactions.models.ui.InteractionModel

import com.ixsafen.blazesdk.features.shared.models.ui_shared.BaseLayerModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.CtaModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.PosterModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.ThumbnailModel

import java.util.Date

/**
 * A model representing a single moment for use in the UI layer.
 *
 * This model encapsulates the basic data required for displaying a moment, such as its
 * identification, title, subtitle, description, and other properties pertaining to its
 * visual and interactive status.
 *
 * ### Properties:
 * - **[id]**: A unique identifier for the moment.
 * - **[title]**: The title of the moment, which may be displayed to the user.
 * - **[subtitle]**: The subtitle of the moment.
 * - **[description]**: A description of the moment.
 * - **[duration]**: The duration of the moment.
 * - **[poster]**: The media poster associated with the moment.
 * - **[cta]**: The call-to-action (CTA) for the moment.
 * - **[baseLayer]**: The base layer media content for the moment.
 * - **[updateTime]**: The timestamp indicating when the moment was last updated.
 * - **[assetsExpiryTime]**: The timestamp indicating when the moment's assets will expire.
 * - **[thumbnails]**: A list of thumbnails representing the moment.
 * - **[createTime]**: The timestamp indicating when the moment was created.
 * - **[isRead]**: Whether the moment has been read (viewed) by the user.
 * - **[serverIndex]**: An optional index retrieved from the server.
 * - **[interaction]**: Any interaction data associated with the moment.
 * - **[geoRestriction]**: An optional list of geographic regions the moment is restricted by.
 * - **[entities]**: A map of entities associated with the moment.
 * - **[defaultAdsInfo]**: Information about default ad settings for the moment.
 * - **[isLiked]**: Whether the moment has been liked by the user.
 * - **[likesCount]**: The number of likes the moment has received.
 *
 * This model is intended to be used in the UI layer, providing the data
 * for presenting a moment to the user.
 *
 * @constructor Creates a new instance of `MomentsModel` with the specified properties.
 */
public class MomentsModel internal constructor(
    @Keep
    public val id: String,
    @Keep
    public val title: String,
    public val subtitle: String,
    public val description: String,
    public val duration: Double,
    public val poster: PosterModel,
    public val cta: CtaModel,
    public val baseLayer: BaseLayerModel,
    public val updateTime: Date,
    public var assetsExpiryTime: Date?,
    public val thumbnails: List<ThumbnailModel>,
    public val createTime: Date,
    public var isRead: Boolean,
    public var serverIndex: Int?,
    public val interaction: InteractionModel?,
    public val geoRestriction: List<String>?,
    public val entities: Map<String, String>,
    public val defaultAdsInfo: BlazeAdInfoModel?,
    public var isLiked: Boolean,
    public var likesCount: Int,
) : MomentModel {
    /**
     * Lists every constructor property, matching the fields used by equals and hashCode.
     */
    override fun toString(): String {
        return "MomentsModel(" +
            "id=$id, " +
            "title=$title, " +
            "subtitle=$subtitle, " +
            "description=$description, " +
            "duration=$duration, " +
            "poster=$poster, " +
            "cta=$cta, " +
            "baseLayer=$baseLayer, " +
            "updateTime=$updateTime, " +
            "assetsExpiryTime=$assetsExpiryTime, " +
            "thumbnails=$thumbnails, " +
            "createTime=$createTime, " +
            "isRead=$isRead, " +
            "serverIndex=$serverIndex, " +
            "interaction=$interaction, " +
            "geoRestriction=$geoRestriction, " +
            "entities=$entities, " +
            "defaultAdsInfo=$defaultAdsInfo, " +
            "isLiked=$isLiked, " +
            "likesCount=$likesCount" +
            ")"
    }

    /**
     * Every field is compared, including the mutable isRead, serverIndex, assetsExpiryTime,
     * isLiked and likesCount. Two models with the same id stop being equal once one of them is
     * marked read or liked.
     */
    @Suppress("DuplicatedCode", "RedundantIf")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MomentsModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (description != other.description) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal models always hash equally. Plain != on Double would make a
        // NaN duration unequal to itself.
        if (duration.compareTo(other.duration) != 0) return false
        if (poster != other.poster) return false
        if (cta != other.cta) return false
        if (baseLayer != other.baseLayer) return false
        if (updateTime != other.updateTime) return false
        if (assetsExpiryTime != other.assetsExpiryTime) return false
        if (thumbnails != other.thumbnails) return false
        if (createTime != other.createTime) return false
        if (isRead != other.isRead) return false
        if (serverIndex != other.serverIndex) return false
        if (interaction != other.interaction) return false
        if (geoRestriction != other.geoRestriction) return false
        if (entities != other.entities) return false
        if (defaultAdsInfo != other.defaultAdsInfo) return false
        if (isLiked != other.isLiked) return false
        if (likesCount != other.likesCount) return false

        return true
    }

    @Suppress("DuplicatedCode")
    override fun hashCode(): Int {
        // Fields are mixed in the same order and set as equals, using result = 31 * result +
        // field. Null fields add 0 and booleans add 1 or 0. Because the var fields are included,
        // mutating a model changes its hash, so it must not be mutated while used as a key in a
        // hash-based set or map.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + poster.hashCode()
        result = 31 * result + cta.hashCode()
        result = 31 * result + baseLayer.hashCode()
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + (assetsExpiryTime?.hashCode() ?: 0)
        result = 31 * result + thumbnails.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + (if (isRead) 1 else 0)
        result = 31 * result + (serverIndex?.hashCode() ?: 0)
        result = 31 * result + (interaction?.hashCode() ?: 0)
        result = 31 * result + (geoRestriction?.hashCode() ?: 0)
        result = 31 * result + entities.hashCode()
        result = 31 * result + (defaultAdsInfo?.hashCode() ?: 0)
        result = 31 * result + (if (isLiked) 1 else 0)
        // An Int hashes to its own value, so likesCount 5 adds exactly 5 after the multiplication.
        result = 31 * result + likesCount.hashCode()
        return result
    }

    /**
     * Unnamed arguments default to the current values, including the current state of the var
     * fields. Lists, maps and nested models are passed by reference, so the copy shares them with
     * this instance.
     */
    public fun copy(
        id: String = this.id,
        title: String = this.title,
        subtitle: String = this.subtitle,
        description: String = this.description,
        duration: Double = this.duration,
        poster: PosterModel = this.poster,
        cta: CtaModel = this.cta,
        baseLayer: BaseLayerModel = this.baseLayer,
        updateTime: Date = this.updateTime,
        assetsExpiryTime: Date? = this.assetsExpiryTime,
        thumbnails: List<ThumbnailModel> = this.thumbnails,
        createTime: Date = this.createTime,
        isRead: Boolean = this.isRead,
        serverIndex: Int? = this.serverIndex,
        interaction: InteractionModel? = this.interaction,
        geoRestriction: List<String>? = this.geoRestriction,
        entities: Map<String, String> = this.entities,
        defaultAdsInfo: BlazeAdInfoModel? = this.defaultAdsInfo,
        isLiked: Boolean = this.isLiked,
        likesCount: Int = this.likesCount,
    ) = MomentsModel(
        id = id,
        title = title,
        subtitle = subtitle,
        description = description,
        duration = duration,
        poster = poster,
        cta = cta,
        baseLayer = baseLayer,
        updateTime = updateTime,
        assetsExpiryTime = assetsExpiryTime,
        thumbnails = thumbnails,
        createTime = createTime,
        isRead = isRead,
        serverIndex = serverIndex,
        interaction = interaction,
        geoRestriction = geoRestriction,
        entities = entities,
        defaultAdsInfo = defaultAdsInfo,
        isLiked = isLiked,
        likesCount = likesCount,
    )
}

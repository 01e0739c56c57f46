/*
 * Holds one story's display data and lets it act as a keyed, mergeable value. getKey exposes the
 * story id, getValue and setValue hold an owner record kept outside the constructor, and merge
 * returns either this instance or a rebuilt copy that carries the other story's attribution token.
 */
package com.ixsafen.blazesdk.features.stories.models.ui

import com.ixsafen.blazesdk.ads.models.ui.BlazeAdInfoModel
import com.ixsafen.blazesdk.ads.models.ui.BlazeBannerAdInfo
import java.util.Date
import unnamed.MergeableValue
import unnamed.StoryUserInfo
import com.ixsafen.blazesdk.features.shared.models.ui_shared.ThumbnailModel as Thumbnail

internal data class StoryModel(
    val id: String,
    val title: String,
    val isLive: Boolean,
    val updateTime: Date,
    var isRead: Boolean,
    var assetsExpiryTime: Date,
    val description: String,
    val thumbnails: List<Thumbnail>,
    val pages: List<PageModel>,
    val adInfo: BlazeAdInfoModel?,
    val bannerAdInfo: BlazeBannerAdInfo?,
    val defaultAdsInfo: BlazeAdInfoModel?,
    val geoRestriction: List<String>?,
    val extraInfo: Map<String, String>,
    val retrievedLanguages: Map<String, String>?,
    val attributionToken: String?,
    var isFirstStory: Boolean,
    var isLastStory: Boolean,
    var pageIndex: Int,
    var lastSeenPage: Int,
    var serverIndex: Int?,
    val titleImageUrl: String?
) : StoryItem, MergeableValue {
    /**
     * Declared in the class body, so it is left out of the data class's equals, hashCode, toString
     * and copy; it stays null until setValue is called.
     */
    private var owner: StoryUserInfo? = null

    override fun getValue(): StoryUserInfo? {
        return owner
    }

    // Takes over the other story's attribution token when this one has none.
    override fun merge(other: MergeableValue): Any {
        // Passing any other MergeableValue implementation makes this cast throw a
        // ClassCastException.
        val storyItem = other as StoryModel
        return if (this.attributionToken == null && storyItem.attributionToken != null) {
            // The rebuilt instance comes from the constructor, so its owner is null even if
            // setValue was called on this one; every other field is copied unchanged.
            storyItem.attributionToken.let { newAttributionToken ->
                StoryModel(
                    id = id,
                    title = title,
                    isLive = isLive,
                    updateTime = updateTime,
                    isRead = isRead,
                    assetsExpiryTime = assetsExpiryTime,
                    description = description,
                    thumbnails = thumbnails,
                    pages = pages,
                    adInfo = adInfo,
                    bannerAdInfo = bannerAdInfo,
                    defaultAdsInfo = defaultAdsInfo,
                    geoRestriction = geoRestriction,
                    extraInfo = extraInfo,
                    retrievedLanguages = retrievedLanguages,
                    attributionToken = newAttributionToken,
                    isFirstStory = isFirstStory,
                    isLastStory = isLastStory,
                    pageIndex = pageIndex,
                    lastSeenPage = lastSeenPage,
                    serverIndex = serverIndex,
                    titleImageUrl = titleImageUrl,
                )
            }
        } else {
            // Returned as is when this story already has a token or the other has none, so an
            // existing token is never replaced.
            this
        }
    }

    override fun setValue(value: StoryUserInfo) {
        this.owner = value
    }

    /**
     * The key is the story id alone, independent of every other field.
     */
    override fun getKey(): String {
        return id
    }
}

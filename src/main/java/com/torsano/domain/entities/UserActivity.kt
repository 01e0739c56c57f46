/*
 * Describes one tracked user event as an immutable value: the event type, plus optional story,
 * page, clip, category, playback, ad and search fields that stay null when they do not apply.
 * ParcelableCreator rebuilds EventType from its name.
 */
package com.torsano.domain.entities

import kotlinx.serialization.Serializable

/**
 * One tracked user activity: what happened ([type]) and the story, page, clip, ad and search
 * context it happened in. Every context field is optional.
 */
data class UserActivity(
    val type: EventType,
    val storyId: String? = null,
    val storyIndex: Int? = null,
    val storyTitle: String? = null,
    val storyDisplayTitle: String? = null,
    val storyPageCount: Int? = null,
    val storyPlaybackMode: String? = null,
    val pageId: String? = null,
    val pageIndex: Int? = null,
    val pageType: String? = null,
    val pageTitle: String? = null,
    val pageHasAction: Boolean? = null,
    val pageActionText: String? = null,
    val pageActionUrl: String? = null,
    val clipId: String? = null,
    val clipTitle: String? = null,
    val clipIndex: Int? = null,
    val collectionId: String? = null,
    val categories: List<String>? = null,
    val categoryDetails: List<Category>? = null,
    val currentCategory: String? = null,
    val interactionIds: List<String>? = null,
    val playbackPosition: Long? = null,
    val durationViewed: Long? = null,
    val isSkippable: Boolean? = null,
    val actionUrl: String? = null,
    val actionText: String? = null,
    val adId: String? = null,
    val adType: String? = null,
    val adView: String? = null,
    val adPlacement: String? = null,
    val advertiserName: String? = null,
    val searchTerm: String? = null,
    val searchSort: String? = null,
    val searchFilter: String? = null,
) {
    /**
     * ParcelableCreator maps a written name back with valueOf. Renaming a constant therefore
     * breaks parcels written under the old name, and a name not listed here throws
     * IllegalArgumentException.
     */
    @Serializable
    enum class EventType {
        SHARE_BUTTON_TAPPED,
        ACTION_BUTTON_TAPPED,
        PAUSED_CLIP,
        RESUMED_CLIP,
        OPENED_AD,
        AD_ACTION_BUTTON_TAPPED,
        PAUSED_AD_PAGE,
        RESUMED_AD_PAGE,
        AD_PAGE_FIRST_QUARTER,
        AD_PAGE_MID,
        AD_PAGE_THIRD,
        AD_PAGE_COMPLETE,
        /**
         * Nothing in this file turns unknown input into UNSUPPORTED; valueOf still throws for any
         * name not listed.
         */
        UNSUPPORTED,
    }
}

/*
 * Holds one story page as the player shows it: its ids, media and swipe-up URLs, action, read and
 * skip state, and its poll or quiz, with ad fields defaulting to a non-ad page. Read-only aliases
 * sit over the constructor values, and EMPTY supplies a blank page.
 */
package com.torsano.domain.entities.pages

import com.torsano.domain.settings.entities.ShareMethod
import com.torsano.remote.dtos.ActionTypeDto
import com.torsano.remote.dtos.PageType
import com.torsano.remote.dtos.ReadStatus

/** One page of a story, as the player shows it. */
internal data class Page(
    val pageId: String,
    val storyId: String,
    val type: PageType,
    val title: String?,
    val url: String,
    val playcardUrl: String,
    val swipeUpUrl: String,
    val swipeUpText: String,
    val actionType: ActionTypeDto,
    val playStoreBundleId: String,
    val showSwipeUpUi: Boolean,
    val duration: Int,
    val readStatus: ReadStatus,
    val skippable: Boolean,
    val deepLink: String,
    val shareMethod: ShareMethod,
    val engagementData: EngagementData,
    val timestamp: String,
    val isAd: Boolean = false,
    val adId: String? = null,
    val trackingPixels: List<com.torsano.remote.ads.TrackingPixel> = emptyList(),
) {
    /**
     * id and playStoreId just read back pageId and playStoreBundleId and hold no state of their
     * own.
     */
    val id: String get() = pageId
    /**
     * Only NONE counts as no action, so EMPTY, built with NONE, reports false.
     */
    val hasAction: Boolean get() = actionType != ActionTypeDto.NONE
    val playStoreId: String get() = playStoreBundleId

    companion object {
        /** No page: what the player falls back to when a story has none in front. */
        val EMPTY = Page("", "", PageType.EMPTY, null, "", "", "", "", ActionTypeDto.NONE, "", false, 0,
            ReadStatus.UNREAD, false, "", ShareMethod.LINK, EngagementData(com.torsano.domain.entities.quiz.Quiz()), "")
    }
}

/*
 * Describes one page of a story as it arrives in a serialized payload and turns it into a domain
 * Page through toPage. Keys missing from the payload fall back to the declared defaults. Only
 * pageId, url, showSwipeUpUi and skippable have no default, so decoding fails when any of them is
 * absent. toPage joins the decoded fields with the story id, fallback share method and quiz that
 * the caller passes in.
 */
package com.torsano.remote.dtos

import com.torsano.domain.entities.pages.EngagementData
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.quiz.Quiz
import com.torsano.domain.settings.entities.ShareMethod
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PageDto(
    @SerialName("id") val pageId: String,
    @SerialName("type") val pageType: PageType = PageType.EMPTY,
    @SerialName("url") val url: String,
    @SerialName("title") val title: String? = null,
    @SerialName("shareMethod") val shareMethod: ShareMethodDto? = null,
    @SerialName("playcardUrl") val playcardUrl: String = "",
    @SerialName("swipeUpUrl") val swipeUpUrl: String = "",
    @SerialName("swipeUpText") val swipeUpText: String = "",
    @SerialName("showSwipeUpUi") val showSwipeUpUi: Boolean,
    @SerialName("duration") val duration: Int = 0,
    @SerialName("skippable") val skippable: Boolean,
    @SerialName("deepLink") val deepLink: String = "",
    @SerialName("background") val background: BackgroundDto = BackgroundDto.EMPTY,
    @SerialName("swipeUpType") val actionType: ActionTypeDto = ActionTypeDto.NONE,
    @SerialName("playStoreBundleId") val playStoreBundleId: String = "",
    @SerialName("engagementUnit") val engagementUnit: EngagementUnit? = null,
    @SerialName("questionId") val questionId: String? = null,
    @SerialName("timestamp") val timestamp: String? = "",
) {
    /**
     * Labels pageId and pageType as id and type, matching their serial names, and prints every
     * other property under its Kotlin name.
     */
    override fun toString(): String {
        return (
            "PageDto(id=$pageId, type=$pageType, url=$url, title=$title, " +
                "shareMethod=$shareMethod, playcardUrl=$playcardUrl, swipeUpUrl=$swipeUpUrl, " +
                "swipeUpText=$swipeUpText, showSwipeUpUi=$showSwipeUpUi, duration=$duration, " +
                "skippable=$skippable, deepLink=$deepLink, background=$background, " +
                "actionType=$actionType, playStoreBundleId=$playStoreBundleId, " +
                "engagementUnit=$engagementUnit, questionId=$questionId, timestamp=$timestamp)"
        )
    }

    /**
     * Every page built here starts as UNREAD. A null timestamp becomes an empty string. The poll
     * id is taken from engagementUnit only when its unitType is POLL; otherwise PollData receives
     * null.
     */
    fun toPage(storyId: String, shareMethod: ShareMethod, quiz: Quiz): Page {
        return Page(
            pageId = pageId,
            storyId = storyId,
            type = pageType,
            title = title,
            url = url,
            playcardUrl = playcardUrl,
            swipeUpUrl = swipeUpUrl,
            swipeUpText = swipeUpText,
            actionType = actionType,
            playStoreBundleId = playStoreBundleId,
            showSwipeUpUi = showSwipeUpUi,
            duration = duration,
            readStatus = ReadStatus.UNREAD,
            skippable = skippable,
            deepLink = deepLink,
            shareMethod = this.shareMethod?.run {
                // Inside run, name belongs to the DTO's share method and is matched against the
                // ShareMethod constant names. A DTO value with no matching constant gives LINK,
                // not the caller's argument. The argument is used only when the payload carried no
                // shareMethod at all.
                ShareMethod.values().find { it.name == name } ?: ShareMethod.LINK
            } ?: shareMethod,
            engagementData = EngagementData(
                quiz = quiz,
                poll = com.torsano.domain.entities.polls.PollData(engagementUnit?.takeIf { it.unitType == EngagementUnitType.POLL }?.id),
            ),
            timestamp = this.timestamp ?: "",
        )
    }
}

/*
 * Builds the record of one analytics event, whose SerializedName keys give the JSON field names
 * Gson writes. The Factory companion's createEvent is the way to build one: it turns the action
 * and category enums into their string values, stamps the current UTC time, attaches the SDK's
 * session id and a newly built user part, and passes through the optional context parts, of which
 * any may be null. Callers choose which parts apply to the event.
 */
package com.ixsafen.blazesdk.analytics.models

import com.google.gson.annotations.SerializedName
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsAd
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsContainer
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsInteraction
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsMoments
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsReferring
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsSearch
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsStory
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsUser
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsVideos
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsWidget
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import unnamed.SdkInfo

/** One analytics event of the SDK, as it is stored and sent: what happened, when, to whom, and its parts. */
class AnalyticsEvent(
    @SerializedName("event_action_name") val event_action_name: String,
    @SerializedName("event_category") val event_category: String,
    @SerializedName("event_time") val event_time: String,
    @SerializedName("session_id") val session_id: String,
    @SerializedName("user") val user: AnalyticsPropsUser,
    @SerializedName("referring") val referring: AnalyticsPropsReferring?,
    @SerializedName("story") val story: AnalyticsPropsStory?,
    @SerializedName("moments") val moments: AnalyticsPropsMoments?,
    @SerializedName("videos") val videos: AnalyticsPropsVideos?,
    @SerializedName("widget") val widget: AnalyticsPropsWidget?,
    @SerializedName("ad") val ad: AnalyticsPropsAd?,
    @SerializedName("interaction") val interaction: AnalyticsPropsInteraction?,
    @SerializedName("container") val container: AnalyticsPropsContainer?,
    @SerializedName("search") val search: AnalyticsPropsSearch?,
) {
    /**
     * Named companion, so Java callers reach it as AnalyticsEvent.Factory.
     */
    companion object Factory {
        /**
         * The body calls nothing that suspends; it only formats the time and builds the event.
         */
        suspend fun createEvent(
            actionName: EventActionName,
            categoryType: EventCategoryType,
            referring: AnalyticsPropsReferring?,
            story: AnalyticsPropsStory?,
            moments: AnalyticsPropsMoments?,
            videos: AnalyticsPropsVideos?,
            widget: AnalyticsPropsWidget?,
            ad: AnalyticsPropsAd?,
            interaction: AnalyticsPropsInteraction?,
            container: AnalyticsPropsContainer?,
            search: AnalyticsPropsSearch?,
        ): AnalyticsEvent {
            // A new formatter on each call, so no instance is shared between calls. The device
            // zone and locale do not affect the output: time zone UTC, Locale.US for ASCII digits,
            // and a literal Z, so 14:05:09.007 UTC appears as T14:05:09.007Z.
            val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
            // A new AnalyticsPropsUser is made for each event instead of being taken from the
            // caller.
            return AnalyticsEvent(actionName.value, categoryType.value, time, SdkInfo.sessionId, AnalyticsPropsUser(),
                referring, story, moments, videos, widget, ad, interaction, container, search)
        }
    }
}

/*
 * Reports one analytics event when run as a suspend action. The event name, its category and up to
 * nine optional property groups are captured at construction. On invoke they are handed unchanged
 * to AnalyticsEvent.createEvent, and the result goes to AnalyticsTracker3.trackEvent.
 */
package unnamed

import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.models.AnalyticsEvent
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsAd
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsContainer
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsInteraction
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsMoments
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsReferring
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsSearch
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsStory
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsVideos
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsWidget

/**
 * Each props argument may be null, and is passed through as null when that group does not apply to
 * the event.
 */
class PostEventAction(
    private val name: EventActionName,
    private val type: EventCategoryType,
    private val referring: AnalyticsPropsReferring?,
    private val story: AnalyticsPropsStory?,
    private val moments: AnalyticsPropsMoments?,
    private val videos: AnalyticsPropsVideos?,
    private val widget: AnalyticsPropsWidget?,
    private val ad: AnalyticsPropsAd?,
    private val interaction: AnalyticsPropsInteraction?,
    private val container: AnalyticsPropsContainer?,
    private val search: AnalyticsPropsSearch?
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The event is built anew on every invoke, so running the action twice reports two
        // separate events.
        val event = AnalyticsEvent.createEvent(name,
            type,
            referring,
            story,
            moments,
            videos,
            widget,
            ad,
            interaction,
            container,
            search)
        AnalyticsTracker3.trackEvent(event)
    }
}

/*
 * Filters and dispatches analytics events through the default postEvent that implementers inherit.
 * Repeat WIDGET_LOAD events for the same widget id are dropped using
 * AnalyticsTracker3.pendingEvents, a set shared by every implementer. Every other event becomes a
 * PostEventAction that carries all the given props and is invoked inside the block passed to
 * BlazeSDK.dispatchOnIO.
 */
package unnamed

import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsAd
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsContainer
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsInteraction
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsMoments
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsReferring
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsSearch
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsStory
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsVideos
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsWidget
import com.ixsafen.blazesdk.shared.BlazeSDK

internal interface AnalyticsSink {
    fun postEvent(
        eventAction: EventActionName,
        category: EventCategoryType,
        referring: AnalyticsPropsReferring = AnalyticsPropsReferring(),
        story: AnalyticsPropsStory? = null,
        moments: AnalyticsPropsMoments? = null,
        videos: AnalyticsPropsVideos? = null,
        widget: AnalyticsPropsWidget? = null,
        ad: AnalyticsPropsAd? = null,
        interaction: AnalyticsPropsInteraction? = null,
        container: AnalyticsPropsContainer? = null,
        search: AnalyticsPropsSearch? = null,
    ) {
        // Dedup: skip if this widget has already fired a WIDGET_LOAD event
        if (eventAction == EventActionName.WIDGET_LOAD) {
            // A WIDGET_LOAD with no widget, or with a null widget_id, is dropped entirely and
            // never posted.
            val id = widget?.widget_id ?: return
            // add returns false when the id is already present, so only the first load per id is
            // posted; nothing in this method removes the id afterwards.
            if (!AnalyticsTracker3.pendingEvents.add(id)) return
        }
        BlazeSDK.dispatchOnIO {
            // The action is built and then called with (), so the event is sent from inside the
            // dispatched block; props not passed stay null, while referring defaults to a new
            // AnalyticsPropsReferring.
            PostEventAction(
                name = eventAction,
                type = category,
                referring = referring,
                story = story,
                moments = moments,
                videos = videos,
                widget = widget,
                ad = ad,
                interaction = interaction,
                container = container,
                search = search,
            )()
        }
    }
}

package unnamed

import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsStory
import com.ixsafen.blazesdk.shared.BlazeSDK
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The SDK's analytics events waiting to be sent.
 */
internal object AnalyticsDispatcher {
    val pending = ConcurrentLinkedQueue<Any>()

    fun dispatch(sdk: BlazeSDK, event: Any) {
        pending.add(event)
    }
}

/**
 * Hands the waiting analytics events to the SDK's tracker, which stores them as it stores the
 * search screen's: a stories player session's end is the story_exit event.
 */
internal object AnalyticsFlusher {
    fun flush() {
        while (true) {
            when (AnalyticsDispatcher.pending.poll() ?: break) {
                is StoriesFinishedAnalyticEvent ->
                    AnalyticsTracker3.postEvent(EventActionName.STORY_EXIT, EventCategoryType.STORY, story = AnalyticsPropsStory())
            }
        }
    }
}

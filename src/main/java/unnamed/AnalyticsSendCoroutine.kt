/*
 * Sends the held track events through the registry's API, or returns null when none is set.
 */
package unnamed

import java.util.ArrayList

class AnalyticsSendCoroutine2(
    private val events: ArrayList<TrackEvent>,
) {
    internal suspend fun send(): ApiResponse? = AnalyticsRegistry.api?.sendTrackEvents(events)
}

/*
 * Sends do-not-track analytics events, returning null when BlazeAnalytics has no analyticsApi.
 */
package unnamed

private suspend fun sendDoNotTrackEvents(events: ArrayList<AnalyticsEventsData>): ApiResponse.Event? {
    return BlazeAnalytics.analyticsApi?.sendDoNotTrackEvents(events)
}

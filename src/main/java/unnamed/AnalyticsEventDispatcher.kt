/*
 * Reports a tracking event to analytics. The invoked object takes the event, loads a hierarchy
 * from the repository and maps it through the provider. It stores the result on the job holder,
 * then passes it to trackEvent with the event's label and a new TrackingEvent that reuses the
 * category, action and label. The branches for every value of kind run the same steps.
 */
package unnamed

class AnalyticsEventDispatcher(
    val holder: CoroutineJobHolder,
    val provider: (Any?) -> Any?,
    val analytics: TrackAnalytics,
    val source: CompetitionRepository,
    val kind: Byte
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The cast throws ClassCastException when the argument is not a TrackingEvent, before
        // anything is loaded or stored.
        val event = p1 as TrackingEvent
        // The cases 0, 1 and else are identical, so changing kind does not change the behaviour.
        when (kind.toInt()) {
            0 -> {
                val hierarchy = provider(source.loadHierarchy())
                // The holder is assigned before the null check, so a null mapping is still stored
                // before the exception is thrown.
                holder.analyticsHierarchy = hierarchy
                if (hierarchy == null) {
                    throw UninitializedPropertyAccessException("analyticsHierarchy")
                }
                val label = event.label
                analytics.trackEvent(
                    hierarchy as AnalyticsHierarchy,
                    label,
                    TrackingEvent(null, event.category, event.action, label, 17)
                )
            }
            1 -> {
                val hierarchy = provider(source.loadHierarchy())
                holder.analyticsHierarchy = hierarchy
                if (hierarchy == null) {
                    throw UninitializedPropertyAccessException("analyticsHierarchy")
                }
                val label = event.label
                analytics.trackEvent(
                    hierarchy as AnalyticsHierarchy,
                    label,
                    TrackingEvent(null, event.category, event.action, label, 17)
                )
            }
            else -> {
                val hierarchy = provider(source.loadHierarchy())
                holder.analyticsHierarchy = hierarchy
                if (hierarchy == null) {
                    throw UninitializedPropertyAccessException("analyticsHierarchy")
                }
                val label = event.label
                analytics.trackEvent(
                    hierarchy as AnalyticsHierarchy,
                    label,
                    TrackingEvent(null, event.category, event.action, label, 17)
                )
            }
        }
    }
}

/*
 * Turns a two-argument click into an analytics event and, for most kinds, a navigation call. The
 * kind byte chooses how both arguments are cast and which localized title labels the event.
 * trackCta builds the label, refreshes the shared hierarchy reference and then sends the event.
 */
package unnamed

import android.content.Context

/**
 * Click callback for content items: logs a CTA analytics event and, depending on [kind],
 * navigates to the matching detail screen.
 */
class ContentClickHandler(
    val analytics: ScreenAnalytics,
    val context: Context,
    val navigate: Function1<Any?, Any?>,
    val kind: Byte,
) : Function2<Any?, Any?, Any> {

    /**
     * Fixes kind to 2, the video branch.
     */
    constructor(navigate: Function1<Any?, Any?>, analytics: ScreenAnalytics, context: Context) :
        this(analytics, context, navigate, 2)

    /**
     * Casts are unchecked, so arguments of the wrong type throw ClassCastException. Kind 0
     * navigates only when the team id is non-zero. Kind 2 navigates before tracking and allows a
     * null item id. Every kind other than 0, 1 and 2 takes the else branch.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        when (kind.toInt()) {
            0 -> {
                val itemId = first as Int
                val teamId = second as Int
                trackCta(2131887301, itemId)
                if (teamId != 0) {
                    navigateTo("team_detail_screen/", teamId, navigate)
                }
            }
            1 -> {
                val itemId = first as Int
                val newsId = second as Int
                trackCta(2131887300, itemId)
                navigateTo("news_detail_screen/", newsId, navigate)
            }
            2 -> {
                val videoId = first as Int
                val itemId = second as Int?
                navigateTo("video_player_screen/", videoId, navigate)
                trackCta(2131886583, itemId)
            }
            else -> {
                val itemId = first as Int
                val newsId = second as Int
                trackCta(2131886580, itemId)
                navigateTo("news_detail_screen/", newsId, navigate)
            }
        }
        return Unit
    }

    /** Logs an in-app CTA event labelled with the localized title and [itemId]. */
    private fun trackCta(titleResId: Int, itemId: Int?) {
        val source = EventSource.IN_APP.toString()
        val eventType = EventType.CTA.toString()
        // Joins the event name of the localized title, a dash and the item id; a null id appears
        // as "null".
        val label = "${toEventName(getLocalizedString(context, titleResId))}-$itemId"
        val hierarchy = analytics.hierarchyFactory.invoke(analytics.screenState.current())
        // The reference is written even when the result is null, just before the throw.
        analytics.hierarchyRef.value = hierarchy
        if (hierarchy == null) {
            throw UninitializedPropertyAccessException(
                "lateinit property analyticsHierarchy has not been initialized"
            )
        }
        analytics.tracker.trackEvent(
            hierarchy as AnalyticsHierarchy,
            eventType,
            EventDetails(null, source, label, eventType, 17),
        )
    }
}

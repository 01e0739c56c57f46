/*
 * Handles a "view all" tap for one of three content sections by recording a CTA analytics event
 * and then passing a route string to the navigator. A target of 0 uses the gallery filters, 1 uses
 * the video filters, and any other value uses the news filters. If filters or the chosen list is
 * null, nothing is tracked or navigated. Each route carries the filter list serialised to JSON
 * with Moshi, showFilters=false and the team id. The news route also appends an empty
 * filterSelected.
 */
package unnamed

import android.content.Context

/**
 * Tracks a "view all" CTA and navigates to the gallery, videos or news list screen
 * with the matching filters, depending on [target].
 */
class NavigateToScreenAction(
    val filters: ContentFilters?,
    val analytics: ScreenAnalytics,
    val context: Context,
    val navigator: (String) -> Unit,
    val teamDetails: TeamDetails,
    val target: Byte,
) : () -> Any? {
    /**
     * Tracking runs before navigation, so if trackViewAll throws on a missing hierarchy, the
     * navigator is never called.
     */
    override fun invoke(): Any? {
        when (target.toInt()) {
            0 -> {
                if (filters != null) {
                    val galleryFilters = filters.galleryFilters
                    if (galleryFilters != null) {
                        trackViewAll(2131887298)
                        navigator(
                            "gallery_screen?filters=${toFiltersJson(galleryFilters)}" +
                                "?showFilters=false?teamId=${teamDetails.team.id}",
                        )
                    }
                }
                return Unit
            }
            1 -> {
                if (filters != null) {
                    val videoFilters = filters.videoFilters
                    if (videoFilters != null) {
                        trackViewAll(2131886583)
                        navigator(
                            "videos_screen?filters=${toFiltersJson(videoFilters)}" +
                                "?showFilters=false?teamId=${teamDetails.team.id}",
                        )
                    }
                }
                return Unit
            }
            else -> {
                if (filters != null) {
                    val newsFilters = filters.newsFilters
                    if (newsFilters != null) {
                        trackViewAll(2131886580)
                        navigator(
                            "news_screen?filters=${toFiltersJson(newsFilters)}" +
                                "?showFilters=false?teamId=${teamDetails.team.id}?filterSelected=",
                        )
                    }
                }
                return Unit
            }
        }
    }

    // Resolves the analytics hierarchy, stores it in the shared holder and tracks the CTA click.
    private fun trackViewAll(titleRes: Int) {
        val redirectType = RedirectType.IN_APP.toString()
        val ctaType = ActionType.CTA.toString()
        // The element name is the slug of the resolved title resource with "-view-all" appended.
        val elementName = toAnalyticsSlug(getStringResource(context, titleRes)) + "-view-all"
        val hierarchyRef = analytics.hierarchyRef
        val hierarchyProvider = analytics.hierarchyProvider
        val tracker = analytics.tracker
        val hierarchy = hierarchyProvider.invoke(analytics.state.current())
        // The hierarchy is written to the shared holder before the null check, so a null result is
        // stored there too before the exception is thrown.
        hierarchyRef.value = hierarchy
        if (hierarchy == null) {
            // A null hierarchy ends the call here, so no event is sent.
            throw UninitializedPropertyAccessException(
                "lateinit property analyticsHierarchy has not been initialized",
            )
        }
        // The CTA type is passed both as the tracker's event type and as the event's actionType,
        // and redirectType is always in-app.
        tracker.trackEvent(
            hierarchy as AnalyticsHierarchy,
            ctaType,
            AnalyticsEvent(
                redirectType = redirectType,
                elementName = elementName,
                actionType = ctaType,
            ),
        )
    }

    private fun toFiltersJson(filters: List<*>): String {
        // Builds the List<Selection2> type that the Moshi adapter is requested for, with no
        // qualifier annotations.
        val listType = newParameterizedType(List::class.java, Selection2::class.java)
        val moshi = MoshiHolder.moshi
        return moshi.adapter(listType, AnnotationSets.EMPTY, null).toJson(filters)
    }
}

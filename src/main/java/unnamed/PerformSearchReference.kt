/*
 * Handles a submitted search term on the controller: a blank term clears the search, and any other
 * term starts a new search session. The session's term, result, loaded flag, results and filters
 * are reset, a search-submitted analytics event is posted, the three result buffers are replaced,
 * the store moves to a query state and results are then loaded.
 */
package unnamed

import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsSearch

import java.util.UUID

class PerformSearchReference(controller: SearchController) :
    FunctionRef(1, controller, SearchController::class.java, "performSearch", "performSearch(Ljava/lang/String;)V", 0),
    Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val searchTerm = value as String
        val controller = this.receiver as SearchController
        val session = controller.session

        if (searchTerm.isBlank()) {
            controller.clearSearch()
        } else {
            // Each non-blank submission gets a fresh random session id, set before the analytics
            // props are built so the event carries it.
            val newSessionId = UUID.randomUUID().toString()
            session.sessionId = newSessionId

            session.searchTerm = searchTerm
            session.lastResult = null
            session.isLoaded = false
            session.results.clear()
            // Results and filters from the previous term are dropped before any new results load.
            session.filters = SearchFilters()

            // Analytics
            val props = AnalyticsPropsSearch(
                session.screenName,
                session.sessionId,
                session.searchTerm,
            )

            AnalyticsHub.instance.postEvent(
                EventActionName.SEARCH_QUERY_SUBMITTED,
                EventCategoryType.SEARCH,
                analyticsPropsSearch = props,
            )

            controller.primaryBuffer = ResultBuffer()

            controller.secondaryBuffer = ResultBuffer()

            controller.tertiaryBuffer = ResultBuffer()

            val store = controller.store
            val action = SearchAction.Query(searchTerm, true, true, true)
            store.transition(null, action)

            controller.loadResults()
        }
        return Unit
    }
}

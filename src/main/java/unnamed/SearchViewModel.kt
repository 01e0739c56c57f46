/*
 * Runs the search screen. search publishes Ready, Loading, Results or Error into searchFlow. It
 * loads stories and moments from the set data source, or from the backend's text search when none
 * is set, and keeps the items whose text contains the query, ignoring case. A generation counter
 * drops the results of any search that a newer call has overtaken. open launches the moments or
 * stories player at a chosen result, using the query of the shown results and the same source id.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.ixsafen.blazesdk.ads.models.ui.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.ads.models.ui.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.moments.repos.MomentsRepositoryImpl
import com.ixsafen.blazesdk.features.moments.ui.MomentsActivity
import com.ixsafen.blazesdk.features.moments.ui.MomentsActivityArgs
import com.ixsafen.blazesdk.features.stories.players.ui.StoriesPlayerActivity
import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl
import com.ixsafen.blazesdk.networking.ApiResponse
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The search screen's state: the data source it searches within (the backend's search when none
 * is given), the items whose title, subtitle or description hold the text, and the analytics
 * session of the screen.
 */
internal class SearchViewModel : ViewModel() {
    var dataSourceType: BlazeDataSourceType? = null
    val searchFlow = MutableStateFlow<SearchState>(SearchState.Ready(null))
    val analyticsSession = SearchAnalyticsSession()

    /**
     * Each search call bumps this counter. A running load compares its own copy against it and
     * publishes nothing once a newer call has started.
     */
    @Volatile
    private var searchGeneration = 0

    fun search(text: String) {
        val query = text.trim()
        val generation = ++searchGeneration
        // A blank text still bumps the generation, so any pending load is dropped and the screen
        // returns to Ready.
        if (query.isEmpty()) {
            searchFlow.value = SearchState.Ready(dataSourceType)
            return
        }
        searchFlow.value = SearchState.Loading(query)
        safeViewModelScopeIO {
            // With no data source set, the query itself becomes the source. With one set, that
            // whole source is loaded and then filtered by the query below.
            val source = dataSourceType ?: BlazeDataSourceType.Search(query)
            val stories = StoriesRepositoryImpl.loadStories(SEARCH_SOURCE_ID, source)
            val moments = MomentsRepositoryImpl.loadMoments(SEARCH_SOURCE_ID, source)
            if (generation != searchGeneration) return@safeViewModelScopeIO
            // The state is Error only when both loads failed. If one load succeeds, its items are
            // shown and the failed one adds none.
            if (stories is ApiResponse.Error && moments is ApiResponse.Error) {
                searchFlow.value = SearchState.Error(query)
                return@safeViewModelScopeIO
            }
            fun String.matches() = contains(query, ignoreCase = true)
            // Stories come first, then moments. For example, the query "goal" matches the title
            // "Late Goal" because case is ignored. A failed load contributes an empty list through
            // orEmpty.
            val found = (stories as? ApiResponse.Success)?.data.orEmpty()
                .filter { it.title.matches() || it.description.matches() }
                .map { SearchResult(it.id, it.title, false) } +
                (moments as? ApiResponse.Success)?.data.orEmpty()
                    .filter { it.title.matches() || it.subtitle.matches() || it.description.matches() }
                    .map { SearchResult(it.id, it.title, true) }
            // Checked again after filtering, because a newer search may have started while the
            // items were matched.
            if (generation != searchGeneration) return@safeViewModelScopeIO
            searchFlow.value = SearchState.Results(query, found)
        }
    }

    /** Opens the item's player at it, among the items found with it. */
    fun open(context: Context, result: SearchResult) {
        // Null unless the screen is showing results, so a stories player opened at any other time
        // carries no query.
        val query = (searchFlow.value as? SearchState.Results)?.query
        if (result.isMoment) {
            val args = MomentsActivityArgs(
                null, SEARCH_SOURCE_ID, result.id, analyticsSession.searchId, null, OriginTrigger.ENTRYPOINT,
                BlazeMomentsAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG, SEARCH_SOURCE_ID, true, BlazeSDK.cachingLevel, false, true,
            )
            context.startActivity(Intent(context, MomentsActivity::class.java).putExtra("momentsActivityArgs", args))
        } else {
            StoriesPlayerActivity.launch(
                context,
                StoriesPlayerActivityArgs(
                    playerStyle = null,
                    entryId = SEARCH_SOURCE_ID,
                    broadcasterId = SEARCH_SOURCE_ID,
                    analyticsLabelExpressionRepresentation = null,
                    widgetType = null,
                    playerSessionTracker = PlayerSessionTracker(OriginTrigger.ENTRYPOINT),
                    storiesAdsConfigType = BlazeStoriesAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG,
                    storyId = result.id,
                    searchContext = SearchContext(query, dataSourceType?.stringRepresentation, null),
                    widgetBuilderMetadata = null,
                ),
            )
        }
    }

    private companion object {
        const val SEARCH_SOURCE_ID = "blaze-search"
    }
}

/**
 * The analytics session of one search screen.
 */
internal class SearchAnalyticsSession {
    var searchId: String? = null
}

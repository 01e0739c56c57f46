package unnamed

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType

/**
 * What the search screen shows: ready to search (within a data source, when given), searching a
 * text, the items found for it, or the failure.
 */
internal sealed class SearchState {
    data class Ready(val dataSourceType: BlazeDataSourceType?) : SearchState()

    data class Loading(val query: String) : SearchState()

    data class Results(val query: String, val items: List<SearchResult>) : SearchState()

    data class Error(val query: String) : SearchState()
}

/**
 * An item found: a story or a moment, by its id and title.
 */
internal data class SearchResult(val id: String, val title: String, val isMoment: Boolean)

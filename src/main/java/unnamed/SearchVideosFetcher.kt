/*
 * Fetches search results for a search data source through the shared videos API, returning null
 * when no API instance is set. The remaining non-blank headers are sent with the snap and layout
 * ids.
 */
package unnamed

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType

suspend fun SearchVideosFetcher(
    source: BlazeDataSourceType.Search,
    snapId: String,
    layoutId: String,
    map: Map<String, String>
): ApiResponse? {
    val api = VideosApiHolder.videosApi ?: return null
    var headers = map.nonBlankEntries()
    if (headers.isEmpty()) {
        headers = emptyMap()
    }
    // The item count and the label expression are passed as null when the source does not set
    // them.
    return api.getVideosBySearch(
        source.searchText,
        source.maxItems?.toString(),
        source.blazeWidgetLabel?.stringLabelExpression,
        snapId,
        layoutId,
        headers
    )
}

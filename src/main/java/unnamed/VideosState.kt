/*
 * Immutable videos state: skeleton and loading flags, the items, the previous pagination token and
 * an error.
 */
package unnamed

internal data class VideosState(
    val skeleton: Boolean = false,
    val isLoading: Boolean = false,
    val videos: List<BlazeVideo> = emptyList(),
    val previousToken: PaginationToken? = null,
    val error: ErrorInfo? = null,
)

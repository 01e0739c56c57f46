/*
 * Holds home screen UI state; the defaults mean not loading, with no error, no data, no poll and
 * every wsc flag false.
 */
package unnamed

data class UiStateHomeData(
    val loading: Boolean = false,
    val error: UiError? = null,
    val homeData: HomeData? = null,
    val poll: Poll? = null,
    val countries: MutableList<String>? = null,
    val timeCall: Long? = null,
    val wscStoriesEmptyData: Boolean = false,
    val wscInsideEmptyData: Boolean = false,
    val wscHistoryEmptyData: Boolean = false,
)

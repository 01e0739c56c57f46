/*
 * Immutable UI state for the ranking tabs, starting as loading with empty lists and timeCall 0.
 */
package unnamed

data class UiStateRankingTabs(
    val loading: Boolean = true,
    val isRefreshing: Boolean = false,
    val error: NamedItem? = null,
    val playerRanking: List<Any> = emptyList(),
    val teamRanking: List<Any> = emptyList(),
    val rankingNavigation: List<Any> = emptyList(),
    val timeCall: Long = 0L,
)

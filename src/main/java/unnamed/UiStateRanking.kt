/*
 * Ranking screen state; the defaults describe an idle screen without error or data.
 */
package unnamed

internal data class UiStateRanking(
    val loading: Boolean = false,
    val error: ErrorState? = null,
    val ranking: List<*>? = null,
)

/*
 * Immutable loading, highlight and news state. withLoading builds a copy that changes only the
 * loading flag.
 */
package unnamed

data class TeamHighlightState(
    val isLoading: Boolean,
    val highlight: Highlight?,
    val latestNews: List<Any?>?
) {
    companion object {
        @JvmStatic
        fun withLoading(state: TeamHighlightState, isLoading: Boolean) =
            TeamHighlightState(isLoading, state.highlight, state.latestNews)
    }
}

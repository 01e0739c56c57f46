/*
 * Holds a UI state's competitions list, empty by default.
 */
package unnamed

internal data class UiStateCompetitions(
    val competitions: List<CompetitionDisplay> = emptyList(),
)

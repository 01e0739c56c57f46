/*
 * Turns each selected tab index into a screen analytics event, sent only when the stats state
 * holds a competition other than the empty one.
 */
package unnamed

class StatsEventCollector(
    val statsState: StatsStateFlow,
    val analytics: MergedHelper,
    val tabIndex: Int,
) : ValueCollector<Int> {

    override suspend fun emit(value: Int) {
        val state = statsState
        if ((state.value as StatsScreenState).competition != CompetitionDetails.EMPTY) {
            val previousScreen = ScreenName.COMPETITION.toString()
            val season = (state.value as StatsScreenState).competition.season
            val seasonId: Int? = season?.id
            // seasonId is nullable, so a missing season yields the text null instead of an id.
            val previousScreenId = seasonId.toString()
            val previousSessionId = (state.value as StatsScreenState).competition.id.toString()
            val previousSquadId = tabIndex.toString()
            // Index 0 maps to the summary screen, 1 to stats, and any other index to an empty
            // string.
            val tabSelected = when (value) {
                0 -> ScreenName.SUMMARY.toString()
                1 -> ScreenName.STATS.toString()
                else -> ""
            }
            val event = ScreenEvent(
                previousScreen,
                previousScreenId,
                previousSessionId,
                previousSquadId,
                tabSelected,
                32
            )
            MergedHelper.trackEvent(analytics, event, null, 14)
        }
    }
}

/*
 * Tracks the match screen path, then requests a clue (flag false) or sends a try (flag true), and
 * mirrors view-model events into _singleEvent.
 */
package unnamed

suspend fun loadMatch(
    router: Navigator2,
    matchId: String,
    flag: Boolean,
    viewModel: GuessWhoViewModel,
    homeTeamId: Int?,
    _singleEvent: MutableState<SingleEvent<Boolean?>>
) {
    router.trackHierarchy(
        AnalyticsHierarchy(
            ScreenName.MYLEAGUE.toString(),
            ScreenName.VOTINGS.toString(),
            ScreenName.MVP.toString(),
            ScreenName.MATCH.toString() + matchId
        )
    )
    if (!flag) {
        viewModel.getClue(homeTeamId, matchId)
    } else {
        viewModel.sendTry(homeTeamId, matchId)
    }

    // Suspends while eventFlow emits, so the call returns only when that flow ends.
    viewModel.eventFlow.collect {
        _singleEvent.value = it
    }
}

/*
 * Fetches a game preview by id through one of two mappers and publishes the outcome to the view
 * model's teamsState; both functions are identical apart from the mapper they call.
 */
package unnamed

suspend fun FavouriteTeamViewModel.loadGamePreview(gameId: String) {
    // Reset before the suspending fetch so observers drop the earlier result or error while the
    // request runs.
    teamsState.value = StateUpdate()
    when (val result = gamePreviewMapper.fetch(GamePreviewRequest(gameId, null))) {
        is Success -> teamsState.value =
            StateUpdate(
                result = result.value.result,
                previousToken = result.value.previousToken
            )

        is Failure -> teamsState.value =
            StateUpdate(error = result.errorValue)
    }
}

suspend fun FavouriteTeamViewModel.loadGamePreviewFromTeamMapper(gameId: String) {
    teamsState.value = StateUpdate()
    when (val result = teamMapper.fetch(GamePreviewRequest(gameId, null))) {
        is Success -> teamsState.value =
            StateUpdate(
                result = result.value.result,
                previousToken = result.value.previousToken
            )

        is Failure -> teamsState.value =
            StateUpdate(error = result.errorValue)
    }
}

/*
 * Runs one of five refresh jobs for a TeamFeedViewModel, chosen by stateIndex. Each job marks
 * uiState as refreshing, fetches from one of the holder's sources using key, and then writes the
 * Success value or the Failure into uiState. Indices 0 to 2 replace the whole state at every step.
 * Index 3 and any other value copy the current state and change only the fields they own, so
 * earlier data survives. invoke() suspends, so it must be called from a coroutine.
 */
package unnamed

import kotlinx.coroutines.flow.update

class StateUpdateLambda(
    private val holder: TeamFeedViewModel,
    private val key: String,
    private val stateIndex: Byte
) {
    suspend fun invoke() {
        when (stateIndex) {
            0.toByte() -> {
                // This builds a fresh state rather than a copy, so fields not passed here, such as
                // news, lose their previous values while loading.
                holder.uiState.update { TeamFeedState(isLoading = true, isRefreshing = true) }
                val result = holder.teamsSource.fetch(FeedRequest(key, null))
                // Any result that is neither Success nor Failure goes to Unreachable.fail().
                when (result) {
                    is Success -> {
                        val summary = result.value as FeedSummary
                        holder.uiState.update {
                            // The summary's second part goes into third, not second; index 2 does
                            // the same, while index 1 fills second.
                            TeamFeedState(
                                isLoading = false, isRefreshing = false,
                                first = summary.first, third = summary.second
                            )
                        }
                    }
                    is Failure -> holder.uiState.update {
                        TeamFeedState(
                            isLoading = false,
                            isRefreshing = false,
                            error = result.error
                        )
                    }
                    else -> Unreachable.fail()
                }
            }
            1.toByte() -> {
                holder.uiState.update { TeamFeedState(isLoading = true, isRefreshing = true) }
                val result = holder.matchSource.fetch(key)
                when (result) {
                    is Success -> {
                        val section = result.value as NewsSection
                        holder.uiState.update {
                            TeamFeedState(
                                isLoading = false, isRefreshing = false,
                                first = section.latestNews, second = section.otherNews
                            )
                        }
                    }
                    is Failure -> holder.uiState.update {
                        TeamFeedState(
                            isLoading = false,
                            isRefreshing = false,
                            error = result.error
                        )
                    }
                    else -> Unreachable.fail()
                }
            }
            2.toByte() -> {
                holder.uiState.update { TeamFeedState(isLoading = true, isRefreshing = true) }
                val result = holder.playersSource.fetch(FeedRequest(key, null))
                when (result) {
                    is Success -> {
                        val summary = result.value as FeedSummary
                        holder.uiState.update {
                            TeamFeedState(
                                isLoading = false, isRefreshing = false,
                                first = summary.first, third = summary.second
                            )
                        }
                    }
                    is Failure -> holder.uiState.update {
                        TeamFeedState(
                            isLoading = false,
                            isRefreshing = false,
                            error = result.error
                        )
                    }
                    else -> Unreachable.fail()
                }
            }
            3.toByte() -> {
                // copy keeps every other field, so the news refresh only toggles isRefreshing
                // around the fetch and sets news.
                holder.uiState.update { it.copy(isRefreshing = true) }
                val result = holder.newsSource.fetch(key)
                // On Failure the error is dropped and only isRefreshing is cleared, unlike indices
                // 0 to 2, which store result.error.
                when (result) {
                    is Success -> {
                        val news = result.value as News
                        holder.uiState.update { it.copy(isRefreshing = false, news = news) }
                    }
                    is Failure -> holder.uiState.update { it.copy(isRefreshing = false) }
                    else -> Unreachable.fail()
                }
            }
            else -> {
                // Any stateIndex other than 0 to 3, e.g. 4 or -1, lands here and refreshes
                // standings.
                holder.uiState.update { it.copy(isRefreshing = true) }
                val result = holder.standingsSource.fetch(key)
                when (result) {
                    is Success -> {
                        val answers = result.value as List<Int>
                        // The standings list replaces first, while news, second and third stay as
                        // they were.
                        holder.uiState.update { it.copy(isRefreshing = false, first = answers) }
                    }
                    is Failure -> holder.uiState.update { it.copy(isRefreshing = false) }
                    else -> Unreachable.fail()
                }
            }
        }
    }
}

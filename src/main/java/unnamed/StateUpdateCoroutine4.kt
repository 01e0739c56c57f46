/*
 * Runs one load for a TimeoutWatcher: kind 0 loads match media and any other kind loads more news,
 * each passing count to its loader. Each path raises a loading flag in owner.state only when
 * preloadedData is null, then calls the loader. It stores the data on Success and clears the flag
 * on both outcomes; the media path also calls owner.onMediaLoaded after either outcome.
 */
package unnamed

class StateUpdateCoroutine4(
    private val owner: TimeoutWatcher,
    private val count: Int,
    private val kind: Byte
) {
    suspend operator fun invoke() {
        if (kind == 0.toByte()) runKind0() else runKind1()
    }

    // Each state change retries until its compare-and-set succeeds
    private suspend fun runKind0() {
        val state = owner.state
        if (owner.preloadedData == null) {
            while (true) {
                // The copy is rebuilt from a fresh read on each attempt, so changes other callers
                // made to other fields between tries are kept.
                val value = state.value
                if (state.i(value, (value as MatchUiState).copy(isLoading = true))) break
            }
        }

        // A result that is neither Success nor Failure goes to Unreachable.noWhenBranch.
        when (val result = owner.mediaLoader.execute(count)) {
            is Success -> {
                // matchId is taken from the loaded media along with the media itself.
                val media = result.data as MatchMedia
                while (true) {
                    val value = state.value
                    if (state.i(
                            value,
                            (value as MatchUiState).copy(
                                isLoading = false,
                                matchMediaData = media,
                                matchId = media.matchId
                            )
                        )
                    ) break
                }
                // Called only after the state update has gone through.
                owner.onMediaLoaded()
            }

            is Failure -> {
                while (true) {
                    val value = state.value
                    if (state.i(value, (value as MatchUiState).copy(isLoading = false))) break
                }
                owner.onMediaLoaded()
            }

            else -> {
                Unreachable.noWhenBranch()
            }
        }
    }

    private suspend fun runKind1() {
        val state = owner.state
        if (owner.preloadedData == null) {
            while (true) {
                val value = state.value
                if (state.i(value, (value as MatchUiState).copy(isLoadingMoreNews = true))) break
            }
        }

        when (val result = owner.newsLoader.execute(count)) {
            is Success -> {
                // Loaded news replaces matchNewsData as a whole, and nothing is called afterwards.
                val news = result.data as MatchNews
                while (true) {
                    val value = state.value
                    if (state.i(
                            value,
                            (value as MatchUiState).copy(
                                isLoadingMoreNews = false,
                                matchNewsData = news
                            )
                        )
                    ) break
                }
            }
            is Failure -> {
                while (true) {
                    val value = state.value
                    if (state.i(value, (value as MatchUiState).copy(isLoadingMoreNews = false))) break
                }
            }
            else -> {
                Unreachable.noWhenBranch()
            }
        }
    }
}

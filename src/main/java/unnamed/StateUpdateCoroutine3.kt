/*
 * Loads videos for a query and token into the repository's state flow. It marks the state as
 * loading, then fetches through the accessor that mode selects. On success it prepends the results
 * and stores the response's previous token. On failure it clears the token and records the error.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class StateUpdateCoroutine3(
    private val repository: VideosRepository,
    private val query: String,
    private val params: PaginationToken,
    private val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the suspending fetch, so observers see loading while the request runs.
        repository.state.update { it.copy(isLoading = true) }
        // Mode 0 loads through the default accessor, every other mode through the alternate one.
        val videoAccessor = if (mode.toInt() == 0) repository.defaultAccessor else repository.alternateAccessor
        when (val result = videoAccessor.fetch(VideosRequest(query, params))) {
            is Success<*> -> {
                // Cast without a check, so a Success holding any other data type throws
                // ClassCastException.
                val response = result.data as VideosResponse2
                repository.state.update {
                    // Newly loaded videos go before the ones already held in the state.
                    it.copy(
                        isLoading = false,
                        items = response.result + repository.state.value.items,
                        previousToken = response.previousToken
                    )
                }
            }
            is Failure -> {
                val error = result.error
                repository.state.update {
                    // Items already in the state are kept; only the flag, token and error change.
                    it.copy(isLoading = false, previousToken = null, error = error)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

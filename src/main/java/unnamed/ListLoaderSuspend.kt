/*
 * Runs one of two actions picked by a byte code: code 0 fetches items through the remote of the
 * loader's getLastSelectedLeague and writes them into the loader's _state, and any other code
 * calls load(). The loading flag is raised before the fetch and cleared on both outcomes.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal class ListLoaderSuspend(
    private val _this: Byte,
    private val setCurrentContentAtIndex: ListLoader
) {

    suspend fun run() {
        // _this selects the action that is run
        when (_this.toInt()) {
            0 -> {
                val state = setCurrentContentAtIndex._state
                // Plain assignment runs before the suspending fetch, so observers see isLoading
                // while the request is in flight.
                state.value = state.value.copy(isLoading = true)
                val getLastSelectedLeague = setCurrentContentAtIndex.getLastSelectedLeague
                when (val invoke = getLastSelectedLeague.remote.fetchItems()) {
                    is ApiResult.Success -> {
                        val value = invoke.value
                        state.update { it.copy(list = value, isLoading = false) }
                    }
                    is ApiResult.Failure -> {
                        // On failure the list is replaced with an empty list rather than kept.
                        state.update { it.copy(list = emptyList(), isLoading = false) }
                    }
                }
            }
            1 -> setCurrentContentAtIndex.load()
            else -> setCurrentContentAtIndex.load()
        }
    }
}

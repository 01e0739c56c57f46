/*
 * Suspend block that calls one of three loaders on the view model and appends successful results
 * to the list it was given. On failure the screen state is replaced with ScreenState(false);
 * refresh failures also send LoadFailed first.
 */
package unnamed

internal class LoadItemsCoroutine(
    private val refresh: Boolean,
    private val owner: HomeViewModel2,
    private val items: MutableList<Any?>,
    private val kind: Byte
) : suspend (LaunchScope) -> Any? {

    // Kind 0 loads the first page only when refreshing; other kinds load a refreshed or the next page.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: LaunchScope): Any? {
        return if (kind.toInt() == 0) {
            if (refresh) {
                when (val response = owner.loadFirst.execute() as CallResult) {
                    is Success -> {
                        // Results are appended to the caller's list; nothing here clears earlier
                        // entries.
                        items.addAll(response.value as List<Any?>)
                        Unit
                    }
                    is Failure -> {
                        // The error event is sent before the screen state is replaced.
                        owner.errorEvents.send(LoadFailed)
                        owner.screenState.replace(null, ScreenState(false))
                        Unit
                    }
                    else -> {
                        // Any result other than Success or Failure goes to Unreachable.fail, and
                        // null is returned if that call returns.
                        Unreachable.fail()
                        null
                    }
                }
            } else {
                Unit
            }
        } else {
            // Kind 0 returns Unit on success, while here success returns the Boolean from addAll.
            if (refresh) {
                // Refresh uses a different loader from kind 0 but handles failure the same way.
                when (val response = owner.loadRefresh.execute() as CallResult) {
                    is Success -> items.addAll(response.value as List<Any?>)
                    is Failure -> {
                        owner.errorEvents.send(LoadFailed)
                        owner.screenState.replace(null, ScreenState(false))
                        Unit
                    }
                    else -> {
                        Unreachable.fail()
                        null
                    }
                }
            } else {
                // A load-more failure only replaces the screen state and sends no error event.
                when (val response = owner.loadMore.execute() as CallResult) {
                    is Success -> items.addAll(response.value as List<Any?>)
                    is Failure -> {
                        owner.screenState.replace(null, ScreenState(false))
                        Unit
                    }
                    else -> {
                        Unreachable.fail()
                        null
                    }
                }
            }
        }
    }
}

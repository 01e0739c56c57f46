/*
 * Suspend action that scrolls the repository to index and then passes that index to callback.
 */
package unnamed

class ScrollToIndexAction(val repository: FlowSource, val index: Int, val callback: (Int) -> Unit, val variant: Byte) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        repository.scrollTo(index)
        callback(index)
    }
}

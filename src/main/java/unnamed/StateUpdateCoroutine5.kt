/*
 * Suspend task that loads data for MomentsPlaylistViewModel and writes it into one of its state
 * stores. Type 0 fills the playlist store from the leagues source, and any other type fills the
 * search store from the page source.
 */
package unnamed

class StateUpdateCoroutine5(
    private val str: MomentsPlaylistViewModel,
    private val type: Byte
) : suspend (TaskScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: TaskScope) {
        when (type.toInt()) {
            0 -> {
                val result = str.momentsRepository.source.getLeagues()

                if (result is LoadSuccess) {
                    // Only leagues of type 1 or 2 are kept, then sorted by the shared comparator
                    // before being stored.
                    val filtered = (result.data as List<*>)
                        .filter { league ->
                            val leagueType = (league as League).type
                            leagueType == 1 || leagueType == 2
                        }
                        .sortedWith(ComparatorLambda(23) as Comparator<Any?>)
                    // A failed load leaves the playlist state as it was.
                    str.playlistStore.updateState(null, PlaylistState(filtered))
                }
            }
            else -> {
                val result = str.pageStore.source.getItems()

                when (result) {
                    is LoadSuccess -> {
                        val data = result.data as List<*>
                        val store = str.searchStore
                        // Retry until the new state replaces the current one atomically
                        while (true) {
                            val current = store.value
                            if (store.compareAndSet(current, SearchState(data))) {
                                break
                            }
                        }
                    }
                    is LoadFailure -> Unit
                }
            }
        }
    }
}

/*
 * Loads one page of a feed for an entry and merges it into the owner's UI state. It first marks
 * the state as loading, fetches through one of two sources chosen by variant, then either prepends
 * the returned items and stores the new page token or records the error. Every state write is a
 * compare-and-set retry loop.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LoadEntryPointCoroutine(
    val owner: TeamFeedViewModel,
    val entryId: String,
    val source: PaginationToken,
    val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Retries until the write lands on an unchanged snapshot, so an update made concurrently
        // by another writer is not overwritten.
        while (true) {
            val current = owner.uiState.value
            val loading = current.copy(isLoading = true)
            if (owner.uiState.compareAndSet(current, loading)) break
        }
        // Variant 0 loads from the teams source, any other variant from the players source.
        val dataSource = if (variant == 0.toByte()) owner.teamsSource else owner.playersSource
        val request = FeedRequest(entryId, source)
        val result = dataSource.fetch(request)
        when (result) {
            is Success -> {
                val payload = result.value as FeedPayload
                while (true) {
                    val current = owner.uiState.value
                    val items = owner.uiState.value.items
                    // New items go first: existing [a, b] and payload [c] give [c, a, b].
                    val list = payload.items + items
                    val feedToken = payload.pageToken
                    val updated = current.copy(isLoading = false, items = list, pageToken = feedToken)
                    if (owner.uiState.compareAndSet(current, updated)) break
                }
            }
            is Failure -> {
                val error = result.error
                while (true) {
                    val current = owner.uiState.value
                    // Items and page token are kept; only the loading flag and the error change.
                    val updated = current.copy(isLoading = false, error = error)
                    if (owner.uiState.compareAndSet(current, updated)) break
                }
            }
        }
    }
}

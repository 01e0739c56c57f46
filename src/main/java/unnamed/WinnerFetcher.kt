/*
 * Returns the single stored guest row, inserting a default row first when none exists, and passes
 * each row it returns or stores to the listener.
 */
package unnamed

class WinnerFetcher(
    private val repository: GuestDao,
    private val listener: GuestChangeListener
) {
    suspend fun fetchWinner(): GuestTable? {
        val winner = repository.getGuest()

        if (winner == null) {
            // The default row is read back after the insert, so the caller gets what the DAO
            // stored, or null with no callback if that read still finds nothing.
            val rawData = GuestTable(0, "", 0, 0, "", "", false, false)
            repository.insertGuest(rawData)
            val lastEntity = repository.getGuest()
            lastEntity?.let { listener.invoke(it) }
            return lastEntity
        }
        winner.let { listener.invoke(it) }
        return winner
    }

    suspend fun notifyWinner(data: GuestTable?) {
        // A null argument is ignored, with no insert and no callback.
        if (data == null) return
        repository.insertGuest(data)
        data?.let { listener.invoke(it) }
        return
    }

}

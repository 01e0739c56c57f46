package unnamed

class WinnerFetcher(
    private val repository: GuestRepository,
    private val listener: GuestChangeListener
) {
    suspend fun fetchWinner(): GuestEntity? {
        val database = repository.database
        val winner = uzg.z(database, true, false, SwitchFunction(21)) as GuestEntity?
        
        if (winner == null) {
            val rawData = GuestEntity(0, "", 0, 0, "", "", false, false)
            uzg.z(database, false, true, EntityWriteFunction(repository, rawData, 1))
            val lastEntity = uzg.z(database, true, false, SwitchFunction(21)) as GuestEntity?
            lastEntity?.let { listener.invoke(it) }
            return lastEntity
        }
        winner.let { listener.invoke(it) }
        return winner
    }

    suspend fun notifyWinner(data: GuestEntity?) {
        // Null input writes nothing and does not notify the listener.
        if (data == null) return
        uzg.z(repository.database, false, true, EntityWriteFunction(repository, data, 0))
        data?.let { listener.invoke(it) }
        return
    }

}

/*
 * Runs one call on the repository or the store inside that object's `source.withContext(false,
 * true)` block, then reports the outcome through a constructor callback. FavouriteTeamTable calls
 * go through `repository` and report via `onStart`; SecondFavouriteTeamTable calls go through
 * `store` and report via `onFinish`. A callback runs only after `withContext` returns normally.
 */
package unnamed

class ActionRunner(
    private val repository: CachedFlowProvider,
    private val store: SecondFavouriteTeamStore,
    private val onStart: (FavouriteTeamTable?) -> Unit,
    private val onFinish: (SecondFavouriteTeamTable?) -> Unit
) {

    suspend fun runWithCallbacks(
        table: FavouriteTeamTable
    ) {
        repository.source.withContext(false, true) {
            repository.openBlock(table)
        }
        onStart(table)
    }

    suspend fun runSuspended(
        table: SecondFavouriteTeamTable
    ) {
        store.source.withContext(false, true) {
            store.execute(table)
        }
        onFinish(table)
    }

    suspend fun runNullable(
        table: FavouriteTeamTable?
    ) {
        // A null table returns at once, so no block runs and `onStart` is not called.
        table ?: return
        repository.source.withContext(false, true) {
            repository.removeBlock(table)
        }
        // The callback gets null here, not the table that was removed.
        onStart(null)
    }

    suspend fun runFinishOnly() {
        // the transaction block captures nothing from this instance
        store.source.withContext(false, true) {
            purgeSecondFavourites()
        }
        onFinish(null)
    }

    suspend fun runIfNotNull(table: FavouriteTeamTable?) {
        table ?: return
        repository.source.withContext(false, true) {
            repository.updateBlock(table)
        }
        onStart(table)
    }

    suspend fun runWithFinish(table: SecondFavouriteTeamTable?) {
        // A null table skips both the update and `onFinish`.
        table ?: return
        store.source.withContext(false, true) {
            store.update(table)
        }
        onFinish(table)
    }
}

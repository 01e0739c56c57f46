/*
 * Keeps a value computed from a database query while it is observed. Becoming active adds this
 * object to the container's set and launches a refresh on the database's scope, and becoming
 * inactive removes it. computeValue registers an observer for the given tables with the
 * invalidation tracker once, then runs the query while holding the computing flag and passes the
 * result to registerSensor. The computePending flag marks that a new computation is due, so
 * several invalidations collapse into one run, and the outer loop goes again if another
 * invalidation arrived while a result was being handed on.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class InvalidatingLiveData(
    val database: Database,
    val multiInstance: LiveDataContainer,
    tables: Array<String>,
    val fetchFunction: QueryBlock
) : ObservableData() {

    val inTransaction: Boolean = true
    val observer: TablesObserver = TablesObserver(tables, this)
    val computePending = AtomicBoolean(true)
    val computing = AtomicBoolean(false)
    val registered = AtomicBoolean(false)

    // Queries run on the transaction context when the database is in compatibility mode
    val queryContext: CoroutineContext =
        if (database.inCompatibilityMode()) {
            database.transactionContext
        } else {
            EmptyCoroutineContext
        }

    public override fun onActive() {
        (multiInstance.liveDataSet as MutableSet<Any>).add(this)
        val coroutineScope = database.getCoroutineScope()
        Launcher.launch(
            coroutineScope,
            queryContext,
            null,
            RefreshTask(this, null, 1),
            2
        )
    }

    public override fun onInactive() {
        (multiInstance.liveDataSet as MutableSet<Any>).remove(this)
    }

    suspend fun computeValue() {
        // compareAndSet lets only the first computation add the observer to the tracker.
        if (registered.compareAndSet(false, true)) {
            val invalidationTracker = database.invalidationTracker
            if (invalidationTracker.addObserver(WeakTableObserver(invalidationTracker, observer))) {
                Blocking.run(TrackerSyncTask(invalidationTracker, null, 0))
            }
        }

        var computed: Boolean
        do {
            if (computing.compareAndSet(false, true)) {
                var value: Any? = null
                computed = false
                try {
                    // Each pass clears the pending flag before querying, so an invalidation during
                    // the query sets it again and forces one more pass, and only the last result
                    // is kept.
                    while (computePending.compareAndSet(true, false)) {
                        computed = true
                        try {
                            value = QueryRunner.perform(database, true, inTransaction, fetchFunction)
                        } catch (throwable: Exception) {
                            throw RuntimeException(
                                "Exception while computing database live data.",
                                throwable
                            )
                        }
                    }
                    if (computed) {
                        registerSensor(value)
                    }
                } finally {
                    computing.set(false)
                }
            } else {
                // Another caller holds the computing flag, so this call stops here.
                computed = false
            }
        } while (computed && computePending.get())
    }
}

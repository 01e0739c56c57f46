/*
 * Stores the SDK's log entries in blaze_logs. insert writes one entry through an adapter,
 * fetchBatch reads up to a limit, and deleteByIds removes entries by id.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.ixsafen.blazesdk.logger.local.BlazeLogLocal
import java.util.concurrent.Callable

/** [LoggerDao] on the SDK's database, as Room generates it. */
class BlazeLogDao(private val database: RoomDatabase) : LoggerDao {
    @JvmField
    val logConverters = BlazeLogConverters()

    private val insertAdapter = BlazeLogInsertAdapter(this, database)

    override suspend fun insert(log: BlazeLogLocal) {
        // Runs the insert as a write inside a transaction, through Room's coroutine executor.
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction { insertAdapter.insert(log) } })
    }

    override suspend fun fetchBatch(limit: Int): List<BlazeLogLocal> =
        database.readRows("SELECT * FROM blaze_logs LIMIT ?", limit) {
            BlazeLogLocal(
                it.string("id"),
                it.string("request"),
                logConverters.toLogLevel(it.string("level"))!!,
                it.stringOrNull("reporting_timestamp"),
                it.boolean("is_immediate"),
                it.string("api_scheme_version"),
            )
        }

    override suspend fun deleteByIds(ids: List<Any>) {
        // Returns early on an empty list, so no statement is run.
        if (ids.isEmpty()) return
        // Binds one ? per id in order; for example, three ids build IN (?,?,?).
        database.write("DELETE FROM blaze_logs WHERE id IN (${ids.joinToString(",") { "?" }})", *ids.toTypedArray())
    }
}

/*
 * Adds the RoomDatabase and Cursor helpers that the DAO implementations call. readRows maps each
 * cursor row through a lambda into a list. writeRows binds and runs one statement per argument
 * array inside a single transaction, and write wraps one argument set for it. The Cursor getters
 * look columns up by name.
 */
package unnamed

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.concurrent.Callable

/*
 * What the DAO implementations share, as Room 2.6's generated code does it: reads on the query
 * executor, writes in a transaction on the transaction executor, every value a bound parameter.
 */

internal suspend fun <T> RoomDatabase.readRows(sql: String, vararg args: Any?, row: (Cursor) -> T): List<T> =
    CoroutinesRoom.execute(this, false, Callable {
        // use closes the cursor once all rows are read, even when the row lambda throws.
        query(SimpleSQLiteQuery(sql, args)).use { cursor ->
            buildList { while (cursor.moveToNext()) add(row(cursor)) }
        }
    })

internal suspend fun RoomDatabase.writeRows(sql: String, rows: List<Array<Any?>>) {
    CoroutinesRoom.execute(this, true, Callable {
        runInTransaction {
            // One compiled statement is reused for every row, and clearBindings starts each row
            // from unbound parameters. An empty rows list runs no statement but still opens and
            // ends the transaction.
            compileStatement(sql).use { statement ->
                rows.forEach { args ->
                    statement.clearBindings()
                    SimpleSQLiteQuery.bind(statement, args)
                    statement.executeUpdateDelete()
                }
            }
        }
    })
}

internal suspend fun RoomDatabase.write(sql: String, vararg args: Any?) = writeRows(sql, listOf(arrayOf(*args)))

/**
 * getColumnIndexOrThrow throws when the column name is missing. The OrNull variants check isNull
 * first, so a NULL column gives null rather than a default value.
 */
internal fun Cursor.string(column: String): String = getString(getColumnIndexOrThrow(column))
internal fun Cursor.stringOrNull(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
internal fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))
internal fun Cursor.intOrNull(column: String): Int? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getInt(it) }
internal fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))
/**
 * The value is stored as an integer; any non-zero value reads as true and 0 as false.
 */
internal fun Cursor.boolean(column: String): Boolean = int(column) != 0
internal fun Cursor.booleanOrNull(column: String): Boolean? = intOrNull(column)?.let { it != 0 }

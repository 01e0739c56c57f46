/*
 * Implements RouteDao on the shared RoomDatabase helpers. Reads map each row to a RouteTable by
 * column name, and writes bind every field as a parameter.
 */
package unnamed

import android.database.Cursor
import androidx.room.RoomDatabase

class RouteDao_Impl(private val db: RoomDatabase) : RouteDao {
    private fun route(cursor: Cursor) =
        RouteTable(cursor.int("id"), cursor.int("refreshTime"), cursor.string("alias"), cursor.string("path"))

    override suspend fun getRoutes(): List<RouteTable> = db.readRows("SELECT * FROM RouteTable", row = ::route)

    /**
     * Reads every row with that alias and keeps the first; the result is null when none matches.
     */
    override suspend fun getRoute(alias: String): RouteTable? =
        db.readRows("SELECT * FROM RouteTable WHERE alias = ?", alias, row = ::route).firstOrNull()

    /** An id of 0 is bound as NULL, so SQLite gives the row a new id. */
    override suspend fun insertRoutes(routes: List<RouteTable>) = db.writeRows(
        "INSERT OR REPLACE INTO `RouteTable` (`id`,`alias`,`path`,`refreshTime`) VALUES (nullif(?, 0),?,?,?)",
        routes.map { arrayOf<Any?>(it.id, it.alias, it.path, it.refreshTime) },
    )

    /**
     * Removes every route in one write transaction.
     */
    override suspend fun deleteRoutes() = db.write("DELETE FROM RouteTable")
}

package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The routes of the app's deep links: an alias and the path that it opens. */
@Dao
interface RouteDao {
    @Query("SELECT * FROM RouteTable")
    suspend fun getRoutes(): List<RouteTable>

    @Query("SELECT * FROM RouteTable WHERE alias = ?")
    suspend fun getRoute(alias: String): RouteTable?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoutes(routes: List<RouteTable>)

    @Query("DELETE FROM RouteTable")
    suspend fun deleteRoutes()
}

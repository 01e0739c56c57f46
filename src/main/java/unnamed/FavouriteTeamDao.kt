/*
 * Room data-access interface for the favourite team table: read, replace and clear, each a suspend
 * call.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FavouriteTeamDao {
    /**
     * The query has no limit, and the result holds one team, or null on an empty table.
     */
    @Query("SELECT * FROM FavouriteTeamTable")
    suspend fun getFavouriteTeam(): FavouriteTeamTable?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavouriteTeam(team: FavouriteTeamTable)

    /**
     * Empties the table, so the next read gives null.
     */
    @Query("DELETE FROM FavouriteTeamTable")
    suspend fun deleteFavouriteTeam()
}

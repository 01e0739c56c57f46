/*
 * Room DAO for the stored second favourite team, which lets code read it, replace it by id, or
 * delete every row.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SecondFavouriteTeamDao {
    /**
     * The implementation reads all rows and returns the first, or null when the table is empty.
     */
    @Query("SELECT * FROM SecondFavouriteTeamTable")
    suspend fun getSecondFavouriteTeam(): SecondFavouriteTeamTable?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSecondFavouriteTeam(team: SecondFavouriteTeamTable)

    @Query("DELETE FROM SecondFavouriteTeamTable")
    suspend fun deleteSecondFavouriteTeam()
}

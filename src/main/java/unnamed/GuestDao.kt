package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The guest (the app's anonymous user): one row, replaced on each save. */
@Dao
interface GuestDao {
    @Query("SELECT * FROM GuestTable")
    suspend fun getGuest(): GuestTable?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGuest(guest: GuestTable)
}

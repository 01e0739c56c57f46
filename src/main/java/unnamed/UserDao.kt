/*
 * A Room DAO over UserTable that reads the fan row, inserts one with REPLACE, updates its fields
 * by uuid, or clears the table.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The signed-in fan, kept in UserTable. */
@Dao
interface UserDao {
    /**
     * Room returns the first matching row, or null when the table is empty.
     */
    @Query("SELECT * FROM UserTable")
    suspend fun getUser(): FanTable?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: FanTable)

    /**
     * Arguments bind to the placeholders in order, with uuid last.
     */
    @Query("UPDATE UserTable SET name = ?, surname = ?, country = ?, email = ?, avatar = ?, noSendDataToThirds = ?, alias = ?, gender = ?, language = ? WHERE uuid = ?")
    suspend fun updateUser(
        name: String?, surname: String?, country: String?, email: String, avatar: String?,
        noSendDataToThirds: Boolean?, alias: String?, gender: Int?, language: String?, uuid: String,
    )

    @Query("DELETE FROM UserTable")
    suspend fun deleteUser()
}

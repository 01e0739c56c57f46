package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The user's tokens: one row per token type, replaced when the tokens are refreshed. */
@Dao
interface AuthInfoDao {
    @Query("SELECT * FROM AuthInfoTable")
    suspend fun getAuthInfo(): AuthInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAuthInfo(authInfo: AuthInfo)

    @Query("DELETE FROM AuthInfoTable")
    suspend fun deleteAuthInfo()
}

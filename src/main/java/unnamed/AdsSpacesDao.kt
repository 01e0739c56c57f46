/*
 * Reads and saves ads spaces by keyName. keyName is AdsSpacesTable's primary key, so saving an
 * existing key replaces its row.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The ads spaces by key ("calendar", "matchDetail"). */
@Dao
interface AdsSpacesDao {
    @Query("SELECT * FROM AdsSpacesTable WHERE keyName = ?")
    suspend fun getAdsSpace(keyName: String): AdsSpacesTable?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAdsSpace(adsSpace: AdsSpacesTable)
}

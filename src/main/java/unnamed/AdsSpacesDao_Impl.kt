/*
 * Implements AdsSpacesDao with plain SQL on the Room database, running the statements that the
 * interface's annotations declare.
 */
package unnamed

import androidx.room.RoomDatabase

class AdsSpacesDao_Impl(private val db: RoomDatabase) : AdsSpacesDao {
    override suspend fun getAdsSpace(keyName: String): AdsSpacesTable? =
        db.readRows("SELECT * FROM AdsSpacesTable WHERE keyName = ?", keyName) {
            // Builds one AdsSpacesTable per matching row, and getAdsSpace keeps the first one, or
            // null when no row matches.
            AdsSpacesTable(it.string("keyName"), it.int("id"), it.string("name"), it.string("image"), it.string("url"))
        }.firstOrNull()

    /**
     * INSERT OR REPLACE is the SQL form of the REPLACE conflict strategy that the interface
     * declares.
     */
    override suspend fun insertAdsSpace(adsSpace: AdsSpacesTable) = db.write(
        "INSERT OR REPLACE INTO `AdsSpacesTable` (`keyName`,`id`,`name`,`image`,`url`) VALUES (?,?,?,?,?)",
        adsSpace.keyName, adsSpace.id, adsSpace.name, adsSpace.image, adsSpace.url,
    )
}

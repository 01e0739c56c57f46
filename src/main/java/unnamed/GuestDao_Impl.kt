/*
 * Implements GuestDao by hand on the RoomDatabase: getGuest maps each GuestTable row's columns
 * into a GuestTable and keeps one, while insertGuest writes all eight fields with INSERT OR
 * REPLACE.
 */
package unnamed

import androidx.room.RoomDatabase

class GuestDao_Impl(private val db: RoomDatabase) : GuestDao {
    /**
     * With an empty table firstOrNull gives null; with several rows only the first one read is
     * returned.
     */
    override suspend fun getGuest(): GuestTable? = db.readRows("SELECT * FROM GuestTable") {
        GuestTable(
            it.int("id"), it.string("uuid"), it.int("minorVersionPrivacyPolicy"),
            it.int("majorVersionPrivacyPolicy"), it.string("clientDspId"), it.string("externalIdentitiesAtt"),
            it.boolean("isAppRegistered"), it.boolean("isPrivacyPolicyAccepted"),
        )
    }.firstOrNull()

    /**
     * Values go in the column list's order, and a row that conflicts on a key is overwritten
     * instead of failing.
     */
    override suspend fun insertGuest(guest: GuestTable) = db.write(
        "INSERT OR REPLACE INTO `GuestTable` (`id`,`uuid`,`minorVersionPrivacyPolicy`,`majorVersionPrivacyPolicy`," +
            "`clientDspId`,`externalIdentitiesAtt`,`isAppRegistered`,`isPrivacyPolicyAccepted`) VALUES (?,?,?,?,?,?,?,?)",
        guest.id, guest.uuid, guest.minorVersionPrivacyPolicy, guest.majorVersionPrivacyPolicy,
        guest.clientDspId, guest.externalIdentitiesAtt, guest.isAppRegistered, guest.isPrivacyPolicyAccepted,
    )
}

/*
 * Gives Room the video SDK database's schema at version 1. createAllTables makes the logs table,
 * the interactions table and both analytics tables. dropAllTables removes each table named in
 * TABLES, and onOpen hands the opened database to BlazeDatabase_Impl.
 */
package unnamed

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ixsafen.blazesdk.database.BlazeDatabase_Impl

/** The video SDK database's schema (version 1), one table per entity, and what Room does when it opens. */
class BlazeDatabaseOpenDelegate(private val database: BlazeDatabase_Impl) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        // blaze_logs is keyed by a text id, and BlazeLogDao.deleteByIds matches on these ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS `blaze_logs` (`id` TEXT NOT NULL, `request` TEXT NOT NULL, `level` TEXT NOT NULL, `reporting_timestamp` TEXT, `is_immediate` INTEGER NOT NULL, `api_scheme_version` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by interaction_id, so each interaction holds at most one status row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `interactions_status` (`interaction_id` TEXT NOT NULL, `interacted_value` TEXT, `interaction_type` TEXT, `is_synced` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, PRIMARY KEY(`interaction_id`))")
        for (table in listOf("analytics_track", "analytics_do_not_track")) {
            // analytics_track and analytics_do_not_track share one layout, whose columns
            // AnalyticsTrackStore inserts. Either table name therefore works with that store.
            db.execSQL("CREATE TABLE IF NOT EXISTS `$table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request` TEXT NOT NULL, `response` TEXT, `event_type` TEXT NOT NULL)")
        }
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        for (table in TABLES) db.execSQL("DROP TABLE IF EXISTS `$table`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) = Unit

    override fun onOpen(db: SupportSQLiteDatabase) = database.onDatabaseOpened(db)

    companion object {
        const val IDENTITY_HASH = "ixsafen-blaze-database-1"
        val TABLES = listOf("blaze_logs", "interactions_status", "analytics_track", "analytics_do_not_track")
    }
}

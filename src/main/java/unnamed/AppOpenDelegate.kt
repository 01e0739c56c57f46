/*
 * Gives Room AppDatabase's schema at version 1. createAllTables makes each table if it is absent,
 * dropAllTables removes each table named in TABLES, and onOpen hands the opened database back to
 * AppDatabase_Impl. The two lists must stay in step, since a table that is created but missing
 * from TABLES would survive a drop.
 */
package unnamed

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import es.zenvivex.data.local.database.AppDatabase_Impl

/**
 * AppDatabase's schema (version 1), one table per entity, and what Room does when it opens.
 */
class AppOpenDelegate(private val database: AppDatabase_Impl) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `GuestTable` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `minorVersionPrivacyPolicy` INTEGER NOT NULL, `majorVersionPrivacyPolicy` INTEGER NOT NULL, `clientDspId` TEXT NOT NULL, `externalIdentitiesAtt` TEXT NOT NULL, `isAppRegistered` INTEGER NOT NULL, `isPrivacyPolicyAccepted` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserTable` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT, `surname` TEXT, `country` TEXT, `email` TEXT NOT NULL, `avatar` TEXT, `noSendDataToThirds` INTEGER, `alias` TEXT, `gender` INTEGER, `language` TEXT, PRIMARY KEY(`id`))")
        // FavouriteTeamTable and SecondFavouriteTeamTable share this one column layout, so a
        // column change here reaches both tables.
        for (table in listOf("FavouriteTeamTable", "SecondFavouriteTeamTable")) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `$table` (`id` INTEGER NOT NULL, `ldeId` INTEGER NOT NULL, `teamId` INTEGER NOT NULL, `name` TEXT NOT NULL, `nickname` TEXT NOT NULL, `shortname` TEXT NOT NULL, `color` TEXT NOT NULL, `shield` TEXT NOT NULL, `articlePrimary` TEXT NOT NULL, `articleSecondary` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }
        // Keyed by tokenType, so the table holds at most one row per token type, and a new token
        // of that type replaces the old one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AuthInfoTable` (`tokenType` TEXT NOT NULL, `authToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `expiresTime` INTEGER NOT NULL, `refreshTokenExpiresTime` INTEGER NOT NULL, `expiresIn` INTEGER NOT NULL, `expiresOn` INTEGER NOT NULL, `refreshTokenExpiresIn` INTEGER NOT NULL, PRIMARY KEY(`tokenType`))")
        // RouteTable's id is AUTOINCREMENT, so SQLite assigns it on insert and does not reuse the
        // id of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RouteTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `refreshTime` INTEGER NOT NULL, `alias` TEXT NOT NULL, `path` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `AdsSpacesTable` (`keyName` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`keyName`))")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        for (table in TABLES) db.execSQL("DROP TABLE IF EXISTS `$table`")
    }

    /**
     * Nothing runs on first creation beyond createAllTables, so a new database starts with every
     * table empty.
     */
    override fun onCreate(db: SupportSQLiteDatabase) = Unit

    /**
     * Passes the open database to AppDatabase_Impl, which does its own work on each open.
     */
    override fun onOpen(db: SupportSQLiteDatabase) = database.onDatabaseOpened(db)

    companion object {
        const val IDENTITY_HASH = "zenvivex-app-database-1"
        // Lists the same seven tables that createAllTables makes, counting both favourite-team
        // tables.
        val TABLES = listOf("GuestTable", "UserTable", "FavouriteTeamTable", "SecondFavouriteTeamTable", "AuthInfoTable", "RouteTable", "AdsSpacesTable")
    }
}

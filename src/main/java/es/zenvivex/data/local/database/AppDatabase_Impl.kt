/*
 * Implements AppDatabase, supplying the DAOs, the open helper, the invalidation tracker and a full
 * table wipe. Each DAO is built on first request and bound to this database. Opening goes from
 * createOpenHelper through RoomOpenHelper to AppOpenDelegate, which calls onDatabaseOpened to
 * store the connection and start change tracking. The same seven table names are listed in
 * createInvalidationTracker and clearAllTables, so adding or renaming a table means updating both
 * lists.
 */
package es.zenvivex.data.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import unnamed.AdsSpacesDao
import unnamed.AdsSpacesDao_Impl
import unnamed.AppOpenDelegate
import unnamed.AuthInfoDao
import unnamed.AuthInfoDao_Impl
import unnamed.FavouriteTeamDao
import unnamed.FavouriteTeamDao_Impl
import unnamed.GuestDao
import unnamed.GuestDao_Impl
import unnamed.RouteDao
import unnamed.RouteDao_Impl
import unnamed.SecondFavouriteTeamDao
import unnamed.SecondFavouriteTeamDao_Impl
import unnamed.UserDao
import unnamed.UserDao_Impl

@Suppress("FunctionName", "ClassName")
class AppDatabase_Impl : AppDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so each DAO is created once and the same instance is
     * shared across threads.
     */
    @JvmField
    val lazyAuthInfoDao: Lazy<AuthInfoDao> = lazy {
        AuthInfoDao_Impl(this)
    }

    @JvmField
    val lazyFavouriteTeamDao: Lazy<FavouriteTeamDao> = lazy {
        FavouriteTeamDao_Impl(this)
    }

    @JvmField
    val lazySecondFavouriteTeamDao: Lazy<SecondFavouriteTeamDao> = lazy {
        SecondFavouriteTeamDao_Impl(this)
    }

    @JvmField
    val lazyAdsSpacesDao: Lazy<AdsSpacesDao> = lazy {
        AdsSpacesDao_Impl(this)
    }

    @JvmField
    val lazyUserDao: Lazy<UserDao> = lazy {
        UserDao_Impl(this)
    }

    @JvmField
    val lazyRouteDao: Lazy<RouteDao> = lazy {
        RouteDao_Impl(this)
    }

    @JvmField
    val lazyGuestDao: Lazy<GuestDao> = lazy {
        GuestDao_Impl(this)
    }

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper checks the identity hash stored in the database file against
        // IDENTITY_HASH, so a schema change without a migration is caught at open time.
        val _openCallback = RoomOpenHelper(config, AppOpenDelegate(this), AppOpenDelegate.IDENTITY_HASH)
        // The helper is built with the name taken from the configuration, and the open callback
        // runs when the connection is first obtained.
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        )
    }

    /** Room 2.6 keeps these two protected: AppOpenDelegate calls them when the database opens. */
    fun onDatabaseOpened(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        // Stores the connection before starting the tracker, so later work through this database
        // uses the open connection.
        mDatabase = db
        internalInitInvalidationTracker(db)
    }

    /**
     * No shadow tables or views are declared, so both maps stay empty and the tracker watches only
     * the seven named tables.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "GuestTable", "UserTable", "FavouriteTeamTable", "SecondFavouriteTeamTable", "AuthInfoTable", "RouteTable", "AdsSpacesTable")
    }

    public override fun clearAllTables() {
        // Room rejects this call on the main thread because deleting every row and vacuuming are
        // blocking disk operations.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // All seven deletes run in one transaction. If any DELETE throws,
            // setTransactionSuccessful is skipped and endTransaction rolls every table back.
            super.beginTransaction()
            for (_table in listOf("GuestTable", "UserTable", "FavouriteTeamTable", "SecondFavouriteTeamTable", "AuthInfoTable", "RouteTable", "AdsSpacesTable")) {
                _db.execSQL("DELETE FROM `$_table`")
            }
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The full checkpoint copies the write-ahead log into the main file so VACUUM can
            // reclaim the freed pages. The cursor is closed at once because only the side effect
            // is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it runs only once no transaction is
            // left open.
            if (!_db.inTransaction()) _db.execSQL("VACUUM")
        }
    }

    /**
     * Every DAO maps to an empty list, meaning none needs a type converter.
     */
    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
        _typeConvertersMap.put(AuthInfoDao::class.java, emptyList())
        _typeConvertersMap.put(FavouriteTeamDao::class.java, emptyList())
        _typeConvertersMap.put(SecondFavouriteTeamDao::class.java, emptyList())
        _typeConvertersMap.put(AdsSpacesDao::class.java, emptyList())
        _typeConvertersMap.put(UserDao::class.java, emptyList())
        _typeConvertersMap.put(RouteDao::class.java, emptyList())
        _typeConvertersMap.put(GuestDao::class.java, emptyList())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs or auto-migrations are declared.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Each accessor returns its lazy field's value, so repeated calls yield the same DAO instance.
     */
    public override fun guestDao(): GuestDao {
        return lazyGuestDao.value
    }

    public override fun userDao(): UserDao {
        return lazyUserDao.value
    }

    public override fun favouriteTeamDao(): FavouriteTeamDao {
        return lazyFavouriteTeamDao.value
    }

    public override fun secondFavouriteTeamDao(): SecondFavouriteTeamDao {
        return lazySecondFavouriteTeamDao.value
    }

    public override fun authInfoDao(): AuthInfoDao {
        return lazyAuthInfoDao.value
    }

    public override fun routeDao(): RouteDao {
        return lazyRouteDao.value
    }

    public override fun adsSpacesDao(): AdsSpacesDao {
        return lazyAdsSpacesDao.value
    }
}

package es.zenvivex.data.local.database

import kotlin.reflect.KClass
import unnamed.AdsSpacesDao
import unnamed.AdsSpacesDao_Impl
import unnamed.AppOpenDelegate
import unnamed.AuthInfoDao
import unnamed.AuthInfoDao_Impl
import unnamed.AutoMigrationSpec
import unnamed.FavouriteTeamDao
import unnamed.FavouriteTeamDao_Impl
import unnamed.GuestDao
import unnamed.GuestDao_Impl
import unnamed.InvalidationTracker
import unnamed.Migration
import unnamed.RoomOpenDelegate
import unnamed.RouteDao
import unnamed.RouteDao_Impl
import unnamed.SecondFavouriteTeamDao
import unnamed.SecondFavouriteTeamDao_Impl
import unnamed.UserDao
import unnamed.UserDao_Impl

@Suppress("FunctionName", "ClassName")
class AppDatabase_Impl : AppDatabase() {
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

    public override fun createOpenDelegate(): RoomOpenDelegate {
        return AppOpenDelegate(this)
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // These seven names must match the table names exactly, because a table missing here never
        // notifies observers of its changes. The two empty maps mean no shadow tables or views are
        // tracked.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "GuestTable", "UserTable", "FavouriteTeamTable", "SecondFavouriteTeamTable", "AuthInfoTable", "RouteTable", "AdsSpacesTable")
    }

    public override fun clearAllTables() {
        // This must list the same tables as the invalidation tracker, so a new table has to be
        // added to both lists.
        super.performClear(false, "GuestTable", "UserTable", "FavouriteTeamTable", "SecondFavouriteTeamTable", "AuthInfoTable", "RouteTable", "AdsSpacesTable")
    }

    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // Each DAO is registered with an empty list, so none of them requires a type converter.
        _typeConvertersMap.put(AuthInfoDao::class, emptyList())
        _typeConvertersMap.put(FavouriteTeamDao::class, emptyList())
        _typeConvertersMap.put(SecondFavouriteTeamDao::class, emptyList())
        _typeConvertersMap.put(AdsSpacesDao::class, emptyList())
        _typeConvertersMap.put(UserDao::class, emptyList())
        _typeConvertersMap.put(RouteDao::class, emptyList())
        _typeConvertersMap.put(GuestDao::class, emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * No auto-migrations are declared, so the specs map is never read and an empty list is always
     * returned.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Each accessor returns the cached lazy value, so every caller shares one DAO per database.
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

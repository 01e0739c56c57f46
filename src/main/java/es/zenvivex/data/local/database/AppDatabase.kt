package es.zenvivex.data.local.database

import unnamed.AdsSpacesDao
import unnamed.AuthInfoDao
import unnamed.FavouriteTeamDao
import unnamed.GuestDao
import unnamed.RoomDatabase
import unnamed.RouteDao
import unnamed.SecondFavouriteTeamDao
import unnamed.UserDao

/**
 * Database with one DAO accessor per table. AppDatabase_Impl builds each DAO lazily and returns
 * the same instance on every later call.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun guestDao(): GuestDao
    abstract fun userDao(): UserDao
    abstract fun favouriteTeamDao(): FavouriteTeamDao
    abstract fun secondFavouriteTeamDao(): SecondFavouriteTeamDao
    abstract fun authInfoDao(): AuthInfoDao
    abstract fun routeDao(): RouteDao
    abstract fun adsSpacesDao(): AdsSpacesDao
}

/*
 * Declares the Room database schema at version 1: seven entity classes and one abstract DAO
 * accessor each, which AppDatabase_Impl implements.
 */
package es.zenvivex.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.AdsSpacesTable
import unnamed.AuthInfo
import unnamed.FanTable
import unnamed.FavouriteTeamTable
import unnamed.GuestTable
import unnamed.RouteTable
import unnamed.SecondFavouriteTeamTable
import unnamed.AdsSpacesDao
import unnamed.AuthInfoDao
import unnamed.FavouriteTeamDao
import unnamed.GuestDao
import unnamed.RouteDao
import unnamed.SecondFavouriteTeamDao
import unnamed.UserDao

/**
 * Room compares the stored schema identity with this declaration on open, so changing any entity's
 * columns or the entity list needs a higher version and a matching migration.
 */
@Database(
    entities = [GuestTable::class, FanTable::class, FavouriteTeamTable::class, SecondFavouriteTeamTable::class,
        AuthInfo::class, RouteTable::class, AdsSpacesTable::class],
    version = 1,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun guestDao(): GuestDao
    abstract fun userDao(): UserDao
    abstract fun favouriteTeamDao(): FavouriteTeamDao
    abstract fun secondFavouriteTeamDao(): SecondFavouriteTeamDao
    abstract fun authInfoDao(): AuthInfoDao
    abstract fun routeDao(): RouteDao
    abstract fun adsSpacesDao(): AdsSpacesDao
}

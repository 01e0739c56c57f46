package com.ixsafen.blazesdk.database

import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixsafen.blazesdk.shared.BlazeSDK
import unnamed.AnalyticsTrackStore
import unnamed.InteractionStatusDao
import unnamed.LoggerDao

/**
 * The SDK's Room database: its logs waiting to be sent, the analytics events waiting to be sent
 * (tracked and do-not-track) and the user's interaction answers. [instance] opens it once the SDK
 * knows the host application.
 */
abstract class BlazeDatabase : RoomDatabase() {
    abstract val loggerDao: LoggerDao
    abstract val analyticsTrackDao: AnalyticsTrackStore
    abstract val analyticsDoNotTrackDao: AnalyticsTrackStore
    abstract fun getInteractionStatusDao(): InteractionStatusDao

    companion object {
        const val NAME = "blaze_database"

        @Volatile
        private var database: BlazeDatabase? = null

        /** The SDK's database, or null before the SDK has its application. */
        @JvmStatic
        fun instance(): BlazeDatabase? = database ?: synchronized(this) {
            database ?: BlazeSDK.application?.let { app ->
                Room.databaseBuilder(app, BlazeDatabase::class.java, NAME).build().also { database = it }
            }
        }
    }
}

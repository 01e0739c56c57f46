/*
 * Backs the abstract database with concrete DAOs, a connection and an invalidation tracker. Each
 * DAO is built on first use and bound to this instance. createOpenHelper hands SQLite opening to
 * BlazeDatabaseOpenDelegate, which stores the open connection here through onDatabaseOpened. The
 * tracker and clearAllTables both use the delegate's TABLES list.
 */
package com.ixsafen.blazesdk.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import unnamed.AnalyticsTrackStore
import unnamed.BlazeDatabaseOpenDelegate
import unnamed.BlazeLogDao
import unnamed.InteractionStatusDao
import unnamed.InteractionStatusDaoImpl
import unnamed.LoggerDao

/** What Room's processor would generate for [BlazeDatabase]: its DAOs, opened once each. */
@Suppress("ClassName")
class BlazeDatabase_Impl : BlazeDatabase() {
    override val loggerDao: LoggerDao by lazy { BlazeLogDao(this) }
    /**
     * The same store class serves both event queues, and only the table name keeps them apart.
     */
    override val analyticsTrackDao: AnalyticsTrackStore by lazy { AnalyticsTrackStore(this, "analytics_track") }
    override val analyticsDoNotTrackDao: AnalyticsTrackStore by lazy { AnalyticsTrackStore(this, "analytics_do_not_track") }
    /**
     * Kept as an explicit Lazy because a function, unlike a property, cannot be delegated with by.
     */
    private val lazyInteractionStatusDao = lazy<InteractionStatusDao> { InteractionStatusDaoImpl(this) }

    override fun getInteractionStatusDao(): InteractionStatusDao = lazyInteractionStatusDao.value

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper compares the identity hash with the one stored in the file, which ties
        // this schema to the delegate's.
        val callback = RoomOpenHelper(config, BlazeDatabaseOpenDelegate(this), BlazeDatabaseOpenDelegate.IDENTITY_HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /** Room 2.6 keeps these two protected: the open delegate calls this when the database opens. */
    fun onDatabaseOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }

    /**
     * The two empty maps declare no shadow tables and no views, so only the TABLES names are
     * watched.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), *BlazeDatabaseOpenDelegate.TABLES.toTypedArray())

    override fun clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread()
        val db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            BlazeDatabaseOpenDelegate.TABLES.forEach { db.execSQL("DELETE FROM `$it`") }
            super.setTransactionSuccessful()
        } finally {
            // Runs even when a DELETE throws, and without setTransactionSuccessful the transaction
            // rolls back, so either every table is emptied or none is.
            super.endTransaction()
        }
    }
}

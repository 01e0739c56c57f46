/*
 * Room database holding the notification, in-app and geofence tables at schema version 12, using
 * Converters for dates and string arrays and handing out its single DAO. Schema export is off, so
 * no schema JSON is written at build time.
 */
package com.selvario.pushsdk.datasource.local.room.db

import androidx.room.Database
import androidx.room.TypeConverters
import com.selvario.pushsdk.datasource.local.room.converters.Converters
import com.selvario.pushsdk.datasource.local.room.dao.NotificationDao
import com.selvario.pushsdk.datasource.local.room.entity.Geofence
import com.selvario.pushsdk.datasource.local.room.entity.InAppMessage
import com.selvario.pushsdk.datasource.local.room.entity.Notification
import androidx.room.RoomDatabase

@Database(
    entities = [Notification::class, InAppMessage::class, Geofence::class],
    version = 12,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class NotificationDatabase : RoomDatabase() {
    abstract fun pushDao(): NotificationDao
}

/*
 * Upgrades the stored schema from version 3 to 4: adds a nullable geofenceId column to
 * NotificationData, then rebuilds GeoFenceData with four new columns by copying its rows into a
 * new table, dropping the old one and renaming the copy.
 */
package com.selvario.pushsdk.datasource.local.room.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

final class NotificationDatabase_AutoMigration_3_4_Impl extends Migration {
  public NotificationDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `NotificationData` ADD COLUMN `geofenceId` TEXT DEFAULT NULL");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_GeoFenceData` (`id` TEXT NOT NULL, `segmentId` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` REAL NOT NULL, `expiration` INTEGER DEFAULT NULL, `createdAt` INTEGER NOT NULL, `repeat` INTEGER NOT NULL DEFAULT false, `trigger` TEXT NOT NULL DEFAULT 'ENTRY', `pendingNotification` INTEGER NOT NULL DEFAULT true, `notificationDataId` TEXT, PRIMARY KEY(`id`))");
    // Only the seven columns the old table has are copied, so repeat, trigger and
    // pendingNotification take their defaults and notificationDataId is NULL in every copied row.
    db.execSQL("INSERT INTO `_new_GeoFenceData` (`id`,`segmentId`,`latitude`,`longitude`,`radius`,`expiration`,`createdAt`) SELECT `id`,`segmentId`,`latitude`,`longitude`,`radius`,`expiration`,`createdAt` FROM `GeoFenceData`");
    db.execSQL("DROP TABLE `GeoFenceData`");
    db.execSQL("ALTER TABLE `_new_GeoFenceData` RENAME TO `GeoFenceData`");
  }
}

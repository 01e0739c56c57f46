/*
 * Upgrades the schema from version 6 to 7 by creating the InAppMessage table; no existing table or
 * row is touched.
 */
package com.selvario.pushsdk.datasource.local.room.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

final class NotificationDatabase_AutoMigration_6_7_Impl extends Migration {
  public NotificationDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // IF NOT EXISTS leaves an InAppMessage table that is already present as it is, so its columns
    // are not checked here.
    db.execSQL("CREATE TABLE IF NOT EXISTS `InAppMessage` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `customEvent` TEXT, `ctaLabel` TEXT, `closeLabel` TEXT, `trigger` TEXT NOT NULL, `title` TEXT, `message` TEXT, `downloadUrl` TEXT, `targetUrl` TEXT, `isViewed` INTEGER NOT NULL, `time` INTEGER NOT NULL, `expiryTime` INTEGER NOT NULL, `alignment` TEXT, `ttl` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  }
}

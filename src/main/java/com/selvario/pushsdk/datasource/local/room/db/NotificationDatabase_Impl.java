/*
 * Backs the notification database with Room: it builds the SQLite open helper for schema version
 * 12, creates or validates the NotificationData, GeoFenceData and InAppMessage tables, hands Room
 * the two auto-migrations and lazily creates the one DAO. When the file is opened, RoomOpenHelper
 * creates the tables for a new file or runs migrations for an older one, and checks the result
 * with onValidateSchema, whose column maps must agree exactly with the CREATE statements or the
 * open fails. The invalidation tracker, clearAllTables and dropAllTables each list the same three
 * tables, so adding a table means updating all of them.
 */
package com.selvario.pushsdk.datasource.local.room.db;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selvario.pushsdk.datasource.local.room.dao.NotificationDao;
import com.selvario.pushsdk.datasource.local.room.dao.NotificationDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class NotificationDatabase_Impl extends NotificationDatabase {
  /**
   * Volatile so that the unsynchronized read in pushDao sees a fully built DAO published by
   * another thread.
   */
  private volatile NotificationDao _notificationDao;

  /**
   * Empties all three tables in one transaction: if any DELETE throws, setTransactionSuccessful is
   * never reached and endTransaction rolls back all of them.
   */
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless main-thread queries were allowed on
    // the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NotificationData`");
      _db.execSQL("DELETE FROM `GeoFenceData`");
      _db.execSQL("DELETE FROM `InAppMessage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint writes the deletions into the main
      // file and VACUUM shrinks it; VACUUM is skipped while an outer transaction is still open
      // because SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // Watches the three tables so that observers registered on these names are notified after
    // writes; no shadow tables or views are mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NotificationData","GeoFenceData","InAppMessage");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 12 is the current schema version; RoomOpenHelper compares it with the version stored
    // in the file to decide between creating tables and migrating.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Layout of the three tables at version 12; each column here must match the map built for
        // it in onValidateSchema, including the DEFAULT text, or validation fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationData` (`id` TEXT NOT NULL, `ttl` INTEGER NOT NULL, `contentId` TEXT NOT NULL, `payload` TEXT NOT NULL, `replacements` TEXT NOT NULL, `downloadedFileName` TEXT NOT NULL, `contentTTl` INTEGER NOT NULL, `isContentDownloaded` INTEGER NOT NULL, `geofenceId` TEXT, `modificationDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GeoFenceData` (`id` TEXT NOT NULL, `segmentId` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` REAL NOT NULL, `vertices` TEXT NOT NULL, `expiration` INTEGER DEFAULT NULL, `createdAt` INTEGER NOT NULL, `repeat` INTEGER NOT NULL DEFAULT false, `trigger` TEXT NOT NULL DEFAULT 'ENTRY', `pendingNotification` INTEGER NOT NULL DEFAULT true, `notificationDataId` TEXT, `entryTriggered` INTEGER NOT NULL DEFAULT false, `exitTriggered` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `InAppMessage` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `customEvent` TEXT, `ctaLabel` TEXT, `closeLabel` TEXT, `clientMetadata` TEXT, `trigger` TEXT NOT NULL, `title` TEXT, `message` TEXT, `downloadUrl` TEXT, `targetUrl` TEXT, `emitSDKEvents` TEXT, `isViewed` INTEGER NOT NULL, `payload` TEXT NOT NULL, `time` INTEGER NOT NULL, `expiryTime` INTEGER NOT NULL, `alignment` TEXT, `replacements` TEXT, `ttl` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at a single row, whose identity
        // hash must equal the first hash passed to RoomOpenHelper below; Room compares them on
        // open to catch a schema changed without a version bump.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d6532cfeb7f30f321db4144867a8166')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the three data tables are dropped; room_master_table stays and its row is rewritten
        // when createAllTables runs.
        db.execSQL("DROP TABLE IF EXISTS `NotificationData`");
        db.execSQL("DROP TABLE IF EXISTS `GeoFenceData`");
        db.execSQL("DROP TABLE IF EXISTS `InAppMessage`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
            db.getClass();
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Stores the opened database before the tracker is set up and before the builder's
        // callbacks run, so each of them sees the same connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        db.getClass();
        // Runs before any migration step and drops FTS sync triggers Room may have left in the
        // file; the schema here declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Compares the expected schema of each table with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // TableInfo.Column takes the name, SQL type, not-null flag, primary-key position (1 for
        // id, 0 for every other column), default value text and an origin marker; TableInfo.equals
        // compares these with what TableInfo.read finds in the file.
        final HashMap<String, TableInfo.Column> _columnsNotificationData = new HashMap<String, TableInfo.Column>(10);
        _columnsNotificationData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsNotificationData.put("ttl", new TableInfo.Column("ttl", "INTEGER", true, 0, null, 1));
        _columnsNotificationData.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 0, null, 1));
        _columnsNotificationData.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
        _columnsNotificationData.put("replacements", new TableInfo.Column("replacements", "TEXT", true, 0, null, 1));
        _columnsNotificationData.put("downloadedFileName", new TableInfo.Column("downloadedFileName", "TEXT", true, 0, null, 1));
        _columnsNotificationData.put("contentTTl", new TableInfo.Column("contentTTl", "INTEGER", true, 0, null, 1));
        _columnsNotificationData.put("isContentDownloaded", new TableInfo.Column("isContentDownloaded", "INTEGER", true, 0, null, 1));
        // geofenceId is the only nullable NotificationData column, which matches the nullable
        // column the 3 to 4 migration adds.
        _columnsNotificationData.put("geofenceId", new TableInfo.Column("geofenceId", "TEXT", false, 0, null, 1));
        _columnsNotificationData.put("modificationDate", new TableInfo.Column("modificationDate", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationData = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesNotificationData = new HashSet<>(0);
        final TableInfo _infoNotificationData = new TableInfo("NotificationData", _columnsNotificationData, _foreignKeysNotificationData, _indicesNotificationData);
        // Reads the live table's columns, foreign keys and indices; a table absent from the file
        // reads back with no columns and so never equals the expected one.
        final TableInfo _existingNotificationData = TableInfo.read(db, "NotificationData");
        if (!_infoNotificationData.equals(_existingNotificationData)) {
          // A false result makes Room fail the open with this message, which names the entity
          // class and prints the expected layout next to the one found.
          return new RoomOpenHelper.ValidationResult(false, "NotificationData(com.selvario.pushsdk.datasource.local.room.entity.Notification).\n Expected:\n"
                  + _infoNotificationData + "\n Found:\n" + _existingNotificationData);
        }
        // 14 columns here against 11 after the 3 to 4 migration, so vertices, entryTriggered and
        // exitTriggered must already exist in the file for this check to pass.
        final HashMap<String, TableInfo.Column> _columnsGeoFenceData = new HashMap<String, TableInfo.Column>(14);
        _columnsGeoFenceData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGeoFenceData.put("segmentId", new TableInfo.Column("segmentId", "TEXT", false, 0, null, 1));
        _columnsGeoFenceData.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsGeoFenceData.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsGeoFenceData.put("radius", new TableInfo.Column("radius", "REAL", true, 0, null, 1));
        _columnsGeoFenceData.put("vertices", new TableInfo.Column("vertices", "TEXT", true, 0, null, 1));
        // Defaults are compared with the DEFAULT clause text, so expiration expects NULL and
        // trigger expects 'ENTRY' with its quotes, exactly as written in the CREATE statement.
        _columnsGeoFenceData.put("expiration", new TableInfo.Column("expiration", "INTEGER", false, 0, "NULL", 1));
        _columnsGeoFenceData.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsGeoFenceData.put("repeat", new TableInfo.Column("repeat", "INTEGER", true, 0, "false", 1));
        _columnsGeoFenceData.put("trigger", new TableInfo.Column("trigger", "TEXT", true, 0, "'ENTRY'", 1));
        _columnsGeoFenceData.put("pendingNotification", new TableInfo.Column("pendingNotification", "INTEGER", true, 0, "true", 1));
        _columnsGeoFenceData.put("notificationDataId", new TableInfo.Column("notificationDataId", "TEXT", false, 0, null, 1));
        _columnsGeoFenceData.put("entryTriggered", new TableInfo.Column("entryTriggered", "INTEGER", true, 0, "false", 1));
        _columnsGeoFenceData.put("exitTriggered", new TableInfo.Column("exitTriggered", "INTEGER", true, 0, "false", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeoFenceData = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesGeoFenceData = new HashSet<>(0);
        final TableInfo _infoGeoFenceData = new TableInfo("GeoFenceData", _columnsGeoFenceData, _foreignKeysGeoFenceData, _indicesGeoFenceData);
        final TableInfo _existingGeoFenceData = TableInfo.read(db, "GeoFenceData");
        if (!_infoGeoFenceData.equals(_existingGeoFenceData)) {
          return new RoomOpenHelper.ValidationResult(false, "GeoFenceData(com.selvario.pushsdk.datasource.local.room.entity.Geofence).\n Expected:\n"
                  + _infoGeoFenceData + "\n Found:\n" + _existingGeoFenceData);
        }
        // 19 columns here against 15 in the 6 to 7 migration, so clientMetadata, emitSDKEvents,
        // payload and replacements must already exist in the file for this check to pass.
        final HashMap<String, TableInfo.Column> _columnsInAppMessage = new HashMap<String, TableInfo.Column>(19);
        _columnsInAppMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsInAppMessage.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsInAppMessage.put("customEvent", new TableInfo.Column("customEvent", "TEXT", false, 0, null, 1));
        _columnsInAppMessage.put("ctaLabel", new TableInfo.Column("ctaLabel", "TEXT", false, 0, null, 1));
        _columnsInAppMessage.put("closeLabel", new TableInfo.Column("closeLabel", "TEXT", false, 0, null, 1));
        _columnsInAppMessage.put("clientMetadata", new TableInfo.Column("clientMetadata", "TEXT", false, 0, null, 1));
        _columnsInAppMessage.put("trigger", new TableInfo.Column("trigger", "TEXT", true, 0, null, 1));
        _columnsInAppMessage.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsInAppMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsInAppMessage.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, 1));
        _columnsInAppMessage.put("targetUrl", new TableInfo.Column("targetUrl", "TEXT", false, 0, null, 1));
        _columnsInAppMessage.put("emitSDKEvents", new TableInfo.Column("emitSDKEvents", "TEXT", false, 0, null, 1));
        _columnsInAppMessage.put("isViewed", new TableInfo.Column("isViewed", "INTEGER", true, 0, null, 1));
        _columnsInAppMessage.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
        _columnsInAppMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsInAppMessage.put("expiryTime", new TableInfo.Column("expiryTime", "INTEGER", true, 0, null, 1));
        _columnsInAppMessage.put("alignment", new TableInfo.Column("alignment", "TEXT", false, 0, null, 1));
        _columnsInAppMessage.put("replacements", new TableInfo.Column("replacements", "TEXT", false, 0, null, 1));
        _columnsInAppMessage.put("ttl", new TableInfo.Column("ttl", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInAppMessage = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesInAppMessage = new HashSet<>(0);
        final TableInfo _infoInAppMessage = new TableInfo("InAppMessage", _columnsInAppMessage, _foreignKeysInAppMessage, _indicesInAppMessage);
        final TableInfo _existingInAppMessage = TableInfo.read(db, "InAppMessage");
        if (!_infoInAppMessage.equals(_existingInAppMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "InAppMessage(com.selvario.pushsdk.datasource.local.room.entity.InAppMessage).\n Expected:\n"
                  + _infoInAppMessage + "\n Found:\n" + _existingInAppMessage);
        }
        // Reached only when all three tables match; a true result lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8d6532cfeb7f30f321db4144867a8166", "e253716f747e5e73178d726162b62a63");
    final Context _context = config.context;
    // A null config.name gives an in-memory database; the open callback built above is what runs
    // table creation, migration and validation for this helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final ArrayList<Migration> _autoMigrations = new ArrayList<Migration>();
    // Auto-migrations exist only for the steps 3 to 4 and 6 to 7; a database on another path is
    // rebuilt (the builder falls back to destructive migration). autoMigrationSpecsMap is not read
    // because none of them needs a spec.
    _autoMigrations.add(new NotificationDatabase_AutoMigration_6_7_Impl());
    // Room indexes each migration by its start and end version, so the order of this list does not
    // decide which step runs first.
    _autoMigrations.add(new NotificationDatabase_AutoMigration_3_4_Impl());
    return _autoMigrations;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because neither auto-migration takes a spec, so the builder needs no AutoMigrationSpec
    // instance.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room uses this map to match converter instances supplied to the builder with the DAO that
    // needs them; the DAO's list comes from NotificationDao_Impl.
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: once the DAO exists the fast path skips the lock, and the second null
   * check under the lock stops two threads from each building one, so every caller gets the same
   * instance.
   */
  @Override
  public NotificationDao pushDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}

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

import unnamed.RoomOpenHelper;
import unnamed.PreMigrationCheck;
import unnamed.HashCombiner;
import unnamed.CoroutineHelpers;
import unnamed.InvalidationTracker;
import unnamed.DatabaseCallback;
import unnamed.ColumnInfo;
import unnamed.DatabaseConfig;
import unnamed.TableInfo;
import unnamed.SchemaMigration;
import unnamed.SchemaCallback;
import unnamed.ValidationResult2;

public final class NotificationDatabase_Impl extends NotificationDatabase {
  private volatile NotificationDao _notificationDao;

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block on disk I/O, so calls from the main thread are refused first.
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
      // The WAL checkpoint and VACUUM run in finally, so they run even if a delete throws. VACUUM
      // is skipped while an outer transaction is still open, because SQLite rejects VACUUM inside
      // a transaction.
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
    // Change notifications cover these three tables only. There are no views or shadow tables to
    // map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NotificationData","GeoFenceData","InAppMessage");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfig config) {
    // Version 12 is the current schema. A fresh database is built here in its final shape rather
    // than by running the migrations.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new SchemaCallback(12) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationData` (`id` TEXT NOT NULL, `ttl` INTEGER NOT NULL, `contentId` TEXT NOT NULL, `payload` TEXT NOT NULL, `replacements` TEXT NOT NULL, `downloadedFileName` TEXT NOT NULL, `contentTTl` INTEGER NOT NULL, `isContentDownloaded` INTEGER NOT NULL, `geofenceId` TEXT, `modificationDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // vertices is NOT NULL with no default, so any step that adds it to existing rows has to
        // supply a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GeoFenceData` (`id` TEXT NOT NULL, `segmentId` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` REAL NOT NULL, `vertices` TEXT NOT NULL, `expiration` INTEGER DEFAULT NULL, `createdAt` INTEGER NOT NULL, `repeat` INTEGER NOT NULL DEFAULT false, `trigger` TEXT NOT NULL DEFAULT 'ENTRY', `pendingNotification` INTEGER NOT NULL DEFAULT true, `notificationDataId` TEXT, `entryTriggered` INTEGER NOT NULL DEFAULT false, `exitTriggered` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `InAppMessage` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `customEvent` TEXT, `ctaLabel` TEXT, `closeLabel` TEXT, `clientMetadata` TEXT, `trigger` TEXT NOT NULL, `title` TEXT, `message` TEXT, `downloadUrl` TEXT, `targetUrl` TEXT, `emitSDKEvents` TEXT, `isViewed` INTEGER NOT NULL, `payload` TEXT NOT NULL, `time` INTEGER NOT NULL, `expiryTime` INTEGER NOT NULL, `alignment` TEXT, `replacements` TEXT, `ttl` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema identity hash. It must equal the first hash passed to
        // RoomOpenHelper below, and both change together whenever any CREATE statement here
        // changes.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d6532cfeb7f30f321db4144867a8166')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `NotificationData`");
        db.execSQL("DROP TABLE IF EXISTS `GeoFenceData`");
        db.execSQL("DROP TABLE IF EXISTS `InAppMessage`");
        final List<? extends DatabaseCallback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (DatabaseCallback _callback : _callbacks) {
            // getClass() only throws on a null entry. No callback method is invoked when tables
            // are dropped or created.
            _callback.getClass();
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends DatabaseCallback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (DatabaseCallback _callback : _callbacks) {
            _callback.getClass();
            db.getClass();
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database is stored before the invalidation tracker and the callbacks run, so both
        // see the opened handle.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends DatabaseCallback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (DatabaseCallback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        db.getClass();
        CoroutineHelpers.run(new PreMigrationCheck(db));
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Compares the expected schema of each table with the one found in the database.
      @Override
      public ValidationResult2 onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, ColumnInfo> _columnsNotificationData = new HashMap<String, ColumnInfo>(10);
        // The first argument is 1 only for the primary key column. The last is true exactly for
        // the columns declared NOT NULL in createAllTables, and the two must stay in step.
        _columnsNotificationData.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
        _columnsNotificationData.put("ttl", new ColumnInfo(0, 1, "ttl", "INTEGER", null, true));
        _columnsNotificationData.put("contentId", new ColumnInfo(0, 1, "contentId", "TEXT", null, true));
        _columnsNotificationData.put("payload", new ColumnInfo(0, 1, "payload", "TEXT", null, true));
        _columnsNotificationData.put("replacements", new ColumnInfo(0, 1, "replacements", "TEXT", null, true));
        _columnsNotificationData.put("downloadedFileName", new ColumnInfo(0, 1, "downloadedFileName", "TEXT", null, true));
        _columnsNotificationData.put("contentTTl", new ColumnInfo(0, 1, "contentTTl", "INTEGER", null, true));
        _columnsNotificationData.put("isContentDownloaded", new ColumnInfo(0, 1, "isContentDownloaded", "INTEGER", null, true));
        _columnsNotificationData.put("geofenceId", new ColumnInfo(0, 1, "geofenceId", "TEXT", null, false));
        _columnsNotificationData.put("modificationDate", new ColumnInfo(0, 1, "modificationDate", "INTEGER", null, true));
        final HashSet _foreignKeysNotificationData = new HashSet(0);
        final HashSet _indicesNotificationData = new HashSet(0);
        final TableInfo _infoNotificationData = new TableInfo("NotificationData", _columnsNotificationData, _foreignKeysNotificationData, _indicesNotificationData);
        final TableInfo _existingNotificationData = TableInfo.read(db, "NotificationData");
        // The first table that differs ends validation with an expected-versus-found message, and
        // the remaining tables are not checked.
        if (!_infoNotificationData.equals(_existingNotificationData)) {
          return new ValidationResult2(false, HashCombiner.buildMismatchMessage("NotificationData(com.selvario.pushsdk.datasource.local.room.entity.Notification).\n Expected:\n",
                  _infoNotificationData, "\n Found:\n", _existingNotificationData));
        }
        final HashMap<String, ColumnInfo> _columnsGeoFenceData = new HashMap<String, ColumnInfo>(14);
        _columnsGeoFenceData.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
        _columnsGeoFenceData.put("segmentId", new ColumnInfo(0, 1, "segmentId", "TEXT", null, false));
        _columnsGeoFenceData.put("latitude", new ColumnInfo(0, 1, "latitude", "REAL", null, true));
        _columnsGeoFenceData.put("longitude", new ColumnInfo(0, 1, "longitude", "REAL", null, true));
        _columnsGeoFenceData.put("radius", new ColumnInfo(0, 1, "radius", "REAL", null, true));
        _columnsGeoFenceData.put("vertices", new ColumnInfo(0, 1, "vertices", "TEXT", null, true));
        // Defaults are spelled as in the DDL: NULL, false, 'ENTRY' with its quotes, and true. A
        // different spelling counts as a mismatch.
        _columnsGeoFenceData.put("expiration", new ColumnInfo(0, 1, "expiration", "INTEGER", "NULL", false));
        _columnsGeoFenceData.put("createdAt", new ColumnInfo(0, 1, "createdAt", "INTEGER", null, true));
        _columnsGeoFenceData.put("repeat", new ColumnInfo(0, 1, "repeat", "INTEGER", "false", true));
        _columnsGeoFenceData.put("trigger", new ColumnInfo(0, 1, "trigger", "TEXT", "'ENTRY'", true));
        _columnsGeoFenceData.put("pendingNotification", new ColumnInfo(0, 1, "pendingNotification", "INTEGER", "true", true));
        _columnsGeoFenceData.put("notificationDataId", new ColumnInfo(0, 1, "notificationDataId", "TEXT", null, false));
        _columnsGeoFenceData.put("entryTriggered", new ColumnInfo(0, 1, "entryTriggered", "INTEGER", "false", true));
        _columnsGeoFenceData.put("exitTriggered", new ColumnInfo(0, 1, "exitTriggered", "INTEGER", "false", true));
        final HashSet _foreignKeysGeoFenceData = new HashSet(0);
        final HashSet _indicesGeoFenceData = new HashSet(0);
        final TableInfo _infoGeoFenceData = new TableInfo("GeoFenceData", _columnsGeoFenceData, _foreignKeysGeoFenceData, _indicesGeoFenceData);
        final TableInfo _existingGeoFenceData = TableInfo.read(db, "GeoFenceData");
        if (!_infoGeoFenceData.equals(_existingGeoFenceData)) {
          return new ValidationResult2(false, HashCombiner.buildMismatchMessage("GeoFenceData(com.selvario.pushsdk.datasource.local.room.entity.Geofence).\n Expected:\n",
                  _infoGeoFenceData, "\n Found:\n", _existingGeoFenceData));
        }
        final HashMap<String, ColumnInfo> _columnsInAppMessage = new HashMap<String, ColumnInfo>(19);
        _columnsInAppMessage.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
        _columnsInAppMessage.put("type", new ColumnInfo(0, 1, "type", "TEXT", null, true));
        _columnsInAppMessage.put("customEvent", new ColumnInfo(0, 1, "customEvent", "TEXT", null, false));
        _columnsInAppMessage.put("ctaLabel", new ColumnInfo(0, 1, "ctaLabel", "TEXT", null, false));
        _columnsInAppMessage.put("closeLabel", new ColumnInfo(0, 1, "closeLabel", "TEXT", null, false));
        _columnsInAppMessage.put("clientMetadata", new ColumnInfo(0, 1, "clientMetadata", "TEXT", null, false));
        _columnsInAppMessage.put("trigger", new ColumnInfo(0, 1, "trigger", "TEXT", null, true));
        _columnsInAppMessage.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, false));
        _columnsInAppMessage.put("message", new ColumnInfo(0, 1, "message", "TEXT", null, false));
        _columnsInAppMessage.put("downloadUrl", new ColumnInfo(0, 1, "downloadUrl", "TEXT", null, false));
        _columnsInAppMessage.put("targetUrl", new ColumnInfo(0, 1, "targetUrl", "TEXT", null, false));
        _columnsInAppMessage.put("emitSDKEvents", new ColumnInfo(0, 1, "emitSDKEvents", "TEXT", null, false));
        _columnsInAppMessage.put("isViewed", new ColumnInfo(0, 1, "isViewed", "INTEGER", null, true));
        _columnsInAppMessage.put("payload", new ColumnInfo(0, 1, "payload", "TEXT", null, true));
        _columnsInAppMessage.put("time", new ColumnInfo(0, 1, "time", "INTEGER", null, true));
        _columnsInAppMessage.put("expiryTime", new ColumnInfo(0, 1, "expiryTime", "INTEGER", null, true));
        _columnsInAppMessage.put("alignment", new ColumnInfo(0, 1, "alignment", "TEXT", null, false));
        _columnsInAppMessage.put("replacements", new ColumnInfo(0, 1, "replacements", "TEXT", null, false));
        _columnsInAppMessage.put("ttl", new ColumnInfo(0, 1, "ttl", "INTEGER", null, true));
        final HashSet _foreignKeysInAppMessage = new HashSet(0);
        final HashSet _indicesInAppMessage = new HashSet(0);
        final TableInfo _infoInAppMessage = new TableInfo("InAppMessage", _columnsInAppMessage, _foreignKeysInAppMessage, _indicesInAppMessage);
        final TableInfo _existingInAppMessage = TableInfo.read(db, "InAppMessage");
        if (!_infoInAppMessage.equals(_existingInAppMessage)) {
          return new ValidationResult2(false, HashCombiner.buildMismatchMessage("InAppMessage(com.selvario.pushsdk.datasource.local.room.entity.InAppMessage).\n Expected:\n",
                  _infoInAppMessage, "\n Found:\n", _existingInAppMessage));
        }
        // All three tables matched.
        return new ValidationResult2(true, null);
      }
    }, "8d6532cfeb7f30f321db4144867a8166", "e253716f747e5e73178d726162b62a63");
    final Context _context = config.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<SchemaMigration> getAutoMigrations(final Map<Class<Object>, Object> autoMigrationSpecsMap) {
    final ArrayList<SchemaMigration> _autoMigrations = new ArrayList<SchemaMigration>();
    // Auto-migrations exist only for the steps from 3 to 7. autoMigrationSpecsMap is not read
    // because none of them needs a spec.
    _autoMigrations.add(new NotificationDatabase_AutoMigration_6_7_Impl());
    _autoMigrations.add(new NotificationDatabase_AutoMigration_5_6_Impl());
    _autoMigrations.add(new NotificationDatabase_AutoMigration_4_5_Impl());
    _autoMigrations.add(new NotificationDatabase_AutoMigration_3_4_Impl());
    return _autoMigrations;
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    // This is empty because no auto-migration needs a spec class.
    return new HashSet<Class<Object>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only NotificationDao declares type converters.
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public NotificationDao pushDao() {
    // The unlocked read relies on the volatile field to see a fully built DAO. The recheck under
    // the lock keeps two threads from each creating one.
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

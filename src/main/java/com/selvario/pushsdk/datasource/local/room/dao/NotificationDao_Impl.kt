/*
 * Runs each DAO call as raw SQL on the Room database's writable SQLite handle: suspend methods
 * switch to the IO dispatcher through io, while the three non-suspend methods run on the caller's
 * thread. Reads go through list, which turns each cursor row into a value and closes the cursor;
 * first and count read column 0 of the first row. Row readers rebuild entities by column name, and
 * inserts store booleans as 0 or 1 so that the SQL filters on 1 and 0 match them. Each id list
 * becomes one ? per id, bound in the same order as the placeholders in the SQL.
 */
package com.selvario.pushsdk.datasource.local.room.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.selvario.pushsdk.datasource.local.room.converters.Converters
import com.selvario.pushsdk.datasource.local.room.entity.Geofence
import com.selvario.pushsdk.datasource.local.room.entity.InAppMessage
import com.selvario.pushsdk.datasource.local.room.entity.Notification
import com.selvario.pushsdk.datasource.local.room.entity.TRIGGER
import com.selvario.pushsdk.datasource.network.entity.GeofenceTrigger
import com.selvario.pushsdk.datasource.network.entity.InApp
import com.selvario.pushsdk.datasource.network.entity.OPTIONS
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * NotificationDao over the tables that NotificationDatabase_Impl creates (NotificationData,
 * GeoFenceData, InAppMessage). Every value goes in as a bound argument; enums are stored by name,
 * dates as epoch milliseconds and string arrays as JSON, as Converters does.
 */
class NotificationDao_Impl(private val database: RoomDatabase) : NotificationDao {
    private val converters = Converters()

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }

    /**
     * The getter runs on each use, so every call asks the open helper for the database instead of
     * holding one.
     */
    private val db get() = database.openHelper.writableDatabase

    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    /**
     * One placeholder per bound value, e.g. 3 gives "?,?,?"; 0 gives an empty list, which SQLite
     * accepts: IN () matches no row and NOT IN () matches every row.
     */
    private fun marks(n: Int) = List(n) { "?" }.joinToString(",")

    /**
     * use closes the cursor even when a row reader throws.
     */
    private fun <T> list(sql: String, args: List<Any?>, row: (Cursor) -> T): List<T> =
        db.query(sql, args.toTypedArray()).use { c -> buildList { while (c.moveToNext()) add(row(c)) } }

    private fun exec(sql: String, args: List<Any?>) = db.execSQL(sql, args.toTypedArray())

    /**
     * False when the query returns no row; otherwise any non-zero value in the first column counts
     * as true.
     */
    private fun first(sql: String, args: List<Any?>): Boolean = list(sql, args) { it.getInt(0) != 0 }.firstOrNull() ?: false

    /**
     * Zero when the query returns no row.
     */
    private fun count(sql: String, args: List<Any?>): Int = list(sql, args) { it.getInt(0) }.firstOrNull() ?: 0

    /**
     * The first row, or null when there is none, as Room's generated DAOs return for a single
     * entity: the unchecked cast lets null through the non-null declarations, as Java code does.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> List<T>.orNone(): T = firstOrNull() as T

    private fun Boolean.bit() = if (this) 1 else 0

    /**
     * A column missing from the result throws IllegalArgumentException; an SQL NULL reads as null.
     */
    private fun Cursor.str(name: String): String? = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getString(it) }
    private fun Cursor.long(name: String): Long? = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getLong(it) }
    private fun Cursor.bool(name: String): Boolean = getInt(getColumnIndexOrThrow(name)) != 0

    /**
     * Arguments go by position in the order of Notification's constructor; each !! throws when its
     * column holds NULL, and ttl and contentTTl are narrowed from Long to Int.
     */
    private fun Cursor.notification() = Notification(
        str("id")!!, long("ttl")!!.toInt(), str("contentId")!!, str("payload")!!, str("replacements")!!,
        str("downloadedFileName")!!, long("contentTTl")!!.toInt(), bool("isContentDownloaded"), str("geofenceId"),
        Date(long("modificationDate")!!)
    )

    /**
     * Enum columns are read back with valueOf, which throws for a stored name that the enum lacks;
     * the JSON text in emitSDKEvents goes back through Converters, and each element becomes a
     * string.
     */
    private fun Cursor.inAppMessage() = InAppMessage(
        id = str("id")!!, type = InApp.TYPE.valueOf(str("type")!!), customEvent = str("customEvent"),
        ctaLabel = str("ctaLabel"), closeLabel = str("closeLabel"), clientMetadata = str("clientMetadata"),
        trigger = TRIGGER.valueOf(str("trigger")!!), title = str("title"), message = str("message"),
        downloadUrl = str("downloadUrl"), targetUrl = str("targetUrl"),
        emitSDKEvents = converters.toStringArray(str("emitSDKEvents"))?.map { it.toString() }?.toTypedArray(),
        isViewed = bool("isViewed"), payload = str("payload")!!, time = Date(long("time")!!),
        expiryTime = Date(long("expiryTime")!!), alignment = str("alignment")?.let { OPTIONS.valueOf(it) },
        replacements = str("replacements"), ttl = long("ttl")!!.toInt()
    )

    /**
     * A NULL expiration stays null, which getActiveGeofenceCount treats as never expiring; every
     * other date column must hold a value.
     */
    private fun Cursor.geofence() = Geofence(
        id = str("id")!!, segmentId = str("segmentId"), latitude = getDouble(getColumnIndexOrThrow("latitude")),
        longitude = getDouble(getColumnIndexOrThrow("longitude")), radius = getFloat(getColumnIndexOrThrow("radius")),
        vertices = str("vertices")!!, expiration = long("expiration")?.let { Date(it) }, createdAt = Date(long("createdAt")!!),
        repeat = bool("repeat"), trigger = GeofenceTrigger.valueOf(str("trigger")!!),
        pendingNotification = bool("pendingNotification"), notificationDataId = str("notificationDataId"),
        entryTriggered = bool("entryTriggered"), exitTriggered = bool("exitTriggered")
    )

    /**
     * With CONFLICT_REPLACE, a write that clashes with an existing row on a unique key removes
     * that row first, so a second write with the same key replaces the row instead of failing; the
     * row id that insert returns, -1 on error, is not read.
     */
    private fun replace(table: String, values: ContentValues) {
        db.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values)
    }

    override suspend fun insertNotification(notification: Notification) = io {
        replace("NotificationData", ContentValues().apply {
            put("id", notification.id); put("ttl", notification.ttl); put("contentId", notification.contentId)
            put("payload", notification.payload); put("replacements", notification.replacements)
            put("downloadedFileName", notification.downloadedFileName); put("contentTTl", notification.contentTTl)
            put("isContentDownloaded", notification.isContentDownloaded.bit()); put("geofenceId", notification.geofenceId)
            put("modificationDate", notification.modificationDate.time)
        })
    }

    override suspend fun insertInAppMessage(inAppMessage: InAppMessage) = io {
        replace("InAppMessage", ContentValues().apply {
            put("id", inAppMessage.id); put("type", inAppMessage.type.name); put("customEvent", inAppMessage.customEvent)
            put("ctaLabel", inAppMessage.ctaLabel); put("closeLabel", inAppMessage.closeLabel)
            put("clientMetadata", inAppMessage.clientMetadata); put("trigger", inAppMessage.trigger.name)
            put("title", inAppMessage.title); put("message", inAppMessage.message); put("downloadUrl", inAppMessage.downloadUrl)
            put("targetUrl", inAppMessage.targetUrl); put("emitSDKEvents", converters.fromStringArray(inAppMessage.emitSDKEvents))
            put("isViewed", inAppMessage.isViewed.bit()); put("payload", inAppMessage.payload); put("time", inAppMessage.time.time)
            put("expiryTime", inAppMessage.expiryTime.time); put("alignment", inAppMessage.alignment?.name)
            put("replacements", inAppMessage.replacements); put("ttl", inAppMessage.ttl)
        })
    }

    override suspend fun insertGeofence(geofence: Geofence) = io {
        replace("GeoFenceData", ContentValues().apply {
            put("id", geofence.id); put("segmentId", geofence.segmentId); put("latitude", geofence.latitude)
            put("longitude", geofence.longitude); put("radius", geofence.radius); put("vertices", geofence.vertices)
            put("expiration", geofence.expiration?.time); put("createdAt", geofence.createdAt.time)
            put("repeat", geofence.repeat.bit()); put("trigger", geofence.trigger.name)
            put("pendingNotification", geofence.pendingNotification.bit()); put("notificationDataId", geofence.notificationDataId)
            put("entryTriggered", geofence.entryTriggered.bit()); put("exitTriggered", geofence.exitTriggered.bit())
        })
    }

    /**
     * EXISTS yields 1 or 0, which first turns into true or false.
     */
    override suspend fun isInAppFound(id: String) = io { first("SELECT EXISTS(SELECT * FROM InAppMessage WHERE id = ?)", listOf(id)) }

    override suspend fun findInAppMessageById(id: String) = io { list("SELECT * FROM InAppMessage WHERE id = ?", listOf(id)) { it.inAppMessage() }.orNone() }

    /**
     * customEvent = ? never matches when customIdentifier is null, because = NULL is never true in
     * SQL, so that case returns an empty list; expiryTime must be strictly after now.
     */
    override suspend fun getCustomTriggeredInApps(customIdentifier: String?, now: Date) = io {
        list("SELECT * FROM InAppMessage WHERE trigger = ? AND expiryTime > ? AND customEvent = ?",
            listOf(TRIGGER.CUSTOM_TRIGGER.name, now.time, customIdentifier)) { it.inAppMessage() }
    }

    /**
     * ids lists the notifications to keep, and every other row comes back: rows a, b and c with
     * ids [a] give b and c, and a null or empty list gives all rows. A null inside the list makes
     * NOT IN never true, so then nothing comes back.
     */
    override suspend fun getExpiredNotifications(ids: List<String?>?) = io {
        val keep = ids.orEmpty()
        list("SELECT * FROM NotificationData WHERE id NOT IN (${marks(keep.size)})", keep) { it.notification() }
    }

    override suspend fun getExpiredGeofenceIds(now: Date) = io {
        // A NULL expiration never compares as <= now, so geofences without an expiry are not
        // returned.
        list("SELECT id FROM GeoFenceData WHERE expiration <= ?", listOf(now.time)) { it.getString(0) }
    }

    override suspend fun getExpiredRunningGeofenceIds() = io {
        // Unlike getExpiredGeofenceIds, the cut-off here is the system clock at query time, and
        // only repeating geofences count.
        list("SELECT id FROM GeoFenceData WHERE repeat = 1 AND expiration IS NOT NULL AND expiration <= ?", listOf(System.currentTimeMillis())) { it.getString(0) }
    }

    override suspend fun getActiveGeofenceCount(now: Date, pendingNotification: Boolean) = io {
        // A geofence with no expiration counts as active; DISTINCT id keeps a repeated id from
        // being counted twice.
        count("SELECT COUNT(DISTINCT id) FROM GeoFenceData WHERE pendingNotification = ? AND (expiration IS NULL OR expiration > ?)",
            listOf(pendingNotification.bit(), now.time))
    }

    override suspend fun isNotificationPending(notificationId: String?) = io {
        // Yields 1 for an ENTRY geofence not yet entered, an EXIT geofence not yet exited, or a
        // BOTH geofence that repeats; e.g. trigger EXIT with exitTriggered 0 gives true. Only the
        // first returned row decides, and no linked geofence gives false.
        first("SELECT CASE WHEN ((trigger = ? AND entryTriggered = 0) OR (trigger = ? AND exitTriggered = 0) OR (trigger = ? AND repeat = 1)) THEN 1 ELSE 0 END FROM GeoFenceData WHERE notificationDataId = ?",
            listOf(GeofenceTrigger.ENTRY.name, GeofenceTrigger.EXIT.name, GeofenceTrigger.BOTH.name, notificationId))
    }

    /**
     * Not suspend: this runs on the caller's thread, as deleteNotificationByIds does.
     */
    override fun getFileNamesByNotificationIds(ids: List<String?>?): List<String> {
        val keys = ids.orEmpty()
        return list("SELECT downloadedFileName FROM NotificationData WHERE id IN (${marks(keys.size)})", keys) { it.getString(0) }
    }

    override fun deleteNotificationByIds(notificationIds: List<String?>?) {
        val keys = notificationIds.orEmpty()
        exec("DELETE FROM NotificationData WHERE id IN (${marks(keys.size)})", keys)
    }

    override suspend fun deleteAllNotifications() = io { exec("DELETE FROM NotificationData", emptyList()) }

    override suspend fun deleteInactiveNotifications(ids: List<String?>) = io {
        // Deletes the in-app messages whose ids are not listed; an empty list deletes every row of
        // InAppMessage.
        exec("DELETE FROM InAppMessage WHERE id NOT IN (${marks(ids.size)})", ids)
    }

    override suspend fun deleteNotificationsIds(ids: List<String?>) = io {
        exec("DELETE FROM NotificationData WHERE id IN (${marks(ids.size)})", ids)
    }

    override suspend fun deleteExpiredGeofence(now: Date) = io {
        // Geofences still linked to a notification are kept, as are those without an expiration.
        exec("DELETE FROM GeoFenceData WHERE expiration <= ? AND notificationDataId IS NULL", listOf(now.time))
    }

    override suspend fun deleteGeofencesByIds(ids: List<String?>) = io {
        exec("DELETE FROM GeoFenceData WHERE id IN (${marks(ids.size)})", ids)
    }

    override suspend fun resetGeofenceIdsForNotificationData(geofenceIds: List<String?>) = io {
        // Clears the link from notifications to the listed geofences and keeps the notification
        // rows.
        exec("UPDATE NotificationData SET geofenceId = NULL WHERE geofenceId IN (${marks(geofenceIds.size)})", geofenceIds)
    }

    override suspend fun deleteViewedInAppMessages(now: Date) = io {
        // Uses the same condition as getViewedInAppMessagesIds, so reading those ids first names
        // the rows that this deletes.
        exec("DELETE FROM InAppMessage WHERE isViewed = 1 OR expiryTime <= ?", listOf(now.time))
    }

    override suspend fun updateGeofenceEntryTrigger(ids: List<String?>, entryTriggered: Boolean) = io {
        // The flag is bound first because its ? comes before the IN list; the update methods below
        // keep the same order.
        exec("UPDATE GeoFenceData SET entryTriggered = ? WHERE id IN (${marks(ids.size)})", listOf(entryTriggered.bit()) + ids)
    }

    override suspend fun updateGeofenceExitTrigger(ids: List<String?>, exitTriggered: Boolean) = io {
        exec("UPDATE GeoFenceData SET exitTriggered = ? WHERE id IN (${marks(ids.size)})", listOf(exitTriggered.bit()) + ids)
    }

    override suspend fun updateGeofencePendingStatus(ids: List<String?>, pendingNotification: Boolean) = io {
        exec("UPDATE GeoFenceData SET pendingNotification = ? WHERE id IN (${marks(ids.size)})", listOf(pendingNotification.bit()) + ids)
    }

    override suspend fun updateInAppMessageViewedStatus(ids: List<String?>, isViewed: Boolean) = io {
        exec("UPDATE InAppMessage SET isViewed = ? WHERE id IN (${marks(ids.size)})", listOf(isViewed.bit()) + ids)
    }

    override suspend fun updateNotification(contentDownloaded: Boolean, contentId: String?, fileName: String?) = io {
        // Keyed by contentId, so every notification that shares that content is updated; a null
        // contentId matches no row.
        exec("UPDATE NotificationData SET isContentDownloaded = ?, downloadedFileName = ? WHERE contentId = ?",
            listOf(contentDownloaded.bit(), fileName, contentId))
    }

    override suspend fun getViewedInAppMessagesIds(now: Date) = io {
        list("SELECT id FROM InAppMessage WHERE isViewed = 1 OR expiryTime <= ?", listOf(now.time)) { it.getString(0) }
    }

    override suspend fun findNotificationPayloadByGeofenceIds(ids: List<String?>?) = io {
        val keys = ids.orEmpty()
        // Geofences without a linked notification give no payload; one payload comes back for each
        // matched geofence, so two geofences of one notification repeat it.
        list("SELECT n.payload FROM NotificationData n JOIN GeoFenceData g ON g.notificationDataId = n.id WHERE g.id IN (${marks(keys.size)})", keys) { it.getString(0) }
    }

    override suspend fun getPendingInAppIds(isViewed: Boolean, now: Date) = io {
        // Sorted by time, oldest first; an expiryTime equal to now already counts as expired here.
        list("SELECT id FROM InAppMessage WHERE isViewed = ? AND expiryTime > ? ORDER BY time", listOf(isViewed.bit(), now.time)) { it.getString(0) }
    }

    override suspend fun findPendingNotificationGeofenceIds(ids: List<String>, pending: Boolean) = io {
        // Here the flag is bound last because its ? follows the IN list.
        list("SELECT id FROM GeoFenceData WHERE id IN (${marks(ids.size)}) AND pendingNotification = ?", ids + pending.bit()) { it.getString(0) }
    }

    override suspend fun findGeoFencesByIds(ids: List<String?>) = io {
        list("SELECT * FROM GeoFenceData WHERE id IN (${marks(ids.size)})", ids) { it.geofence() }
    }

    override suspend fun findGeoFenceById(id: String?) = io { list("SELECT * FROM GeoFenceData WHERE id = ?", listOf(id)) { it.geofence() }.orNone() }

    override suspend fun findNonEntryTriggeredGeoFencesById(ids: List<String?>, entryTriggered: Boolean) = io {
        // Returns the listed geofences whose entryTriggered equals the given flag.
        list("SELECT * FROM GeoFenceData WHERE id IN (${marks(ids.size)}) AND entryTriggered = ?", ids + entryTriggered.bit()) { it.geofence() }
    }

    override suspend fun findNonExitTriggeredGeoFencesById(ids: List<String?>, exitTriggered: Boolean) = io {
        list("SELECT * FROM GeoFenceData WHERE id IN (${marks(ids.size)}) AND exitTriggered = ?", ids + exitTriggered.bit()) { it.geofence() }
    }

    override suspend fun hasEnteredGeofence(notificationId: String?) = io {
        first("SELECT EXISTS(SELECT * FROM GeoFenceData WHERE notificationDataId = ? AND entryTriggered = 1)", listOf(notificationId))
    }

    override suspend fun hasExitedGeofence(notificationId: String?) = io {
        first("SELECT EXISTS(SELECT * FROM GeoFenceData WHERE notificationDataId = ? AND exitTriggered = 1)", listOf(notificationId))
    }

    override suspend fun findNotificationById(id: String?) = io { list("SELECT * FROM NotificationData WHERE id = ?", listOf(id)) { it.notification() }.orNone() }

    override suspend fun containsNotificationId(notificationId: String?) = io {
        first("SELECT EXISTS(SELECT * FROM NotificationData WHERE id = ?)", listOf(notificationId))
    }

    override suspend fun getExpiredNotificationsById(ids: List<String?>) = io {
        list("SELECT * FROM NotificationData WHERE id IN (${marks(ids.size)})", ids) { it.notification() }
    }

    /**
     * Counts the in-app messages not yet viewed, expired ones included.
     */
    override suspend fun getActiveInAppMessagesCount() = io { count("SELECT COUNT(DISTINCT id) FROM InAppMessage WHERE isViewed = 0", emptyList()) }

    override suspend fun getExpiredFiles(ids: List<String?>) = io {
        // Returns the contentId, not the file name, of every notification not listed; an empty
        // list returns all of them.
        list("SELECT contentId FROM NotificationData WHERE id NOT IN (${marks(ids.size)})", ids) { it.getString(0) }
    }

    override suspend fun getActiveNotificationCount() = io { count("SELECT COUNT(DISTINCT id) FROM NotificationData", emptyList()) }
}

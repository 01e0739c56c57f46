/*
 * Room queries behind the SDK's local store of notifications, in-app messages and geofences.
 * Inserts replace rows that share a primary key, reads filter on expiry and on viewed or triggered
 * flags, and the update calls change those flags in batches by id. Times passed as now become
 * epoch milliseconds through Converters, and the Kotlin defaults take the time of each call. Room
 * expands the lists given to IN, and an empty list matches nothing, so NOT IN with an empty list
 * matches every row.
 */
package com.selvario.pushsdk.datasource.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selvario.pushsdk.datasource.local.room.entity.Geofence
import com.selvario.pushsdk.datasource.local.room.entity.InAppMessage
import com.selvario.pushsdk.datasource.local.room.entity.Notification
import java.util.Date

@Dao
interface NotificationDao {
    
    /**
     * REPLACE deletes the conflicting row and inserts the new one, so every column is overwritten,
     * including flags left at their defaults.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotification(notification: Notification)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInAppMessage(inAppMessage: InAppMessage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGeofence(geofence: Geofence)

    @Query("SELECT EXISTS(SELECT * FROM inapp WHERE id = :id)")
    suspend fun isInAppFound(id: String): Boolean

    @Query("SELECT * FROM inapp WHERE id = :id")
    suspend fun findInAppMessageById(id: String): InAppMessage

    /**
     * A null validFrom or expiresAt puts no bound on that side. The trigger code is read from the
     * JSON in customTriggerCode; with one string, IN acts as equality, and a null identifier
     * matches no row.
     */
    @Query(
        "SELECT * FROM inapp WHERE isCustomTriggered = 1 AND " +
                "CASE WHEN validFrom IS NOT NULL THEN validFrom <= :now ELSE 1 END AND " +
                "CASE WHEN expiresAt IS NOT NULL THEN expiresAt > :now ELSE 1 END AND" +
                " json_extract(customTriggerCode, '$.code') IN (:customIdentifier)"
    )
    suspend fun getCustomTriggeredInApps(customIdentifier: String?, now: Date = Date(System.currentTimeMillis())
    ): List<InAppMessage>

    /**
     * Returns notifications whose id is not in the kept list. A null inside ids makes NOT IN yield
     * NULL, so no row is returned.
     */
    @Query("SELECT * FROM notifications WHERE id NOT IN (:ids)")
    suspend fun getExpiredNotifications(ids: List<String?>?): List<Notification>

    @Query("SELECT id FROM geofences WHERE expiration <= :now AND (expiration IS NULL OR repeat = 1)")
    suspend fun getExpiredGeofenceIds(now: Date = Date(System.currentTimeMillis())): List<String>

    /**
     * strftime('%s','now') gives whole seconds of the current time, and times 1000 puts it in the
     * milliseconds that expiration is stored in; the fraction is dropped, so 12.9 s compares as
     * 12000.
     */
    @Query("SELECT id FROM geofences WHERE repeat = 1 AND expiration IS NOT NULL AND expiration <= strftime('%s', 'now') * 1000")
    suspend fun getExpiredRunningGeofenceIds(): List<String>

    @Query("""SELECT COUNT(DISTINCT id) FROM geofences WHERE pendingNotification = :pendingNotification AND (expiration IS NULL OR expiration > :now)""")
    suspend fun getActiveGeofenceCount(now: Date = Date(), pendingNotification: Boolean = true): Int

    /**
     * Room reads the first row's 0 or 1 as the result, so when several geofences share the
     * notification only one of them decides.
     */
    @Query("""SELECT CASE WHEN ((trigger = 0 AND entryTriggered = 0) OR (trigger = 1 AND exitTriggered = 0) OR (trigger = 2 AND repeat = 1)) THEN 1 ELSE 0 END FROM geofences WHERE notificationDataId = :notificationId""")
    suspend fun isNotificationPending(notificationId: String?): Boolean

    /**
     * Not suspend: this and the next delete run blocking on the caller's thread.
     */
    @Query("SELECT path FROM notifications WHERE id IN (:ids)")
    fun getFileNamesByNotificationIds(ids: List<String?>?): List<String>

    @Query("DELETE FROM notifications WHERE id IN (:notificationIds)")
    fun deleteNotificationByIds(notificationIds: List<String?>?)

    /**
     * Deletes only rows whose pendingNotificationsCount is 0; all others stay.
     */
    @Query("DELETE FROM notifications WHERE pendingNotificationsCount = 0")
    suspend fun deleteAllNotifications()

    /**
     * Keeps only the in-app rows whose id is listed; an empty list deletes every in-app row.
     */
    @Query("DELETE FROM inapp WHERE id NOT IN (:ids)")
    suspend fun deleteInactiveNotifications(ids: List<String?>)

    @Query("DELETE FROM notifications WHERE id IN (:ids)")
    suspend fun deleteNotificationsIds(ids: List<String?>)

    @Query("DELETE FROM geofences WHERE expiration <= :now AND notificationDataId IS NULL")
    suspend fun deleteExpiredGeofence(now: Date = Date(System.currentTimeMillis()))

    @Query("DELETE FROM geofences WHERE id IN (:ids)")
    suspend fun deleteGeofencesByIds(ids: List<String?>)

    @Query("DELETE FROM notificationdata WHERE id IN (:geofenceIds)")
    suspend fun resetGeofenceIdsForNotificationData(geofenceIds: List<String?>)

    /**
     * Removes messages that are viewed or whose expiresAt is at or before now.
     */
    @Query("DELETE FROM inapp WHERE id IN (SELECT id FROM inapp WHERE isViewed = 1 OR (expiresAt IS NOT NULL AND expiresAt <= :now))")
    suspend fun deleteViewedInAppMessages(now: Date = Date(System.currentTimeMillis()))

    @Query("UPDATE geofences SET entryTriggered = :entryTriggered WHERE id IN (:ids)")
    suspend fun updateGeofenceEntryTrigger(ids: List<String?>, entryTriggered: Boolean)

    @Query("UPDATE geofences SET exitTriggered = :exitTriggered WHERE id IN (:ids)")
    suspend fun updateGeofenceExitTrigger(ids: List<String?>, exitTriggered: Boolean)

    @Query("UPDATE geofences SET pendingNotification = :pendingNotification WHERE id IN (:ids)")
    suspend fun updateGeofencePendingStatus(ids: List<String?>, pendingNotification: Boolean)

    @Query("UPDATE inapp SET isViewed = :isViewed WHERE id IN (:ids)")
    suspend fun updateInAppMessageViewedStatus(ids: List<String?>, isViewed: Boolean)

    /**
     * Keyed by contentId, so every notification sharing that content gets the same path and flag.
     */
    @Query("UPDATE notifications SET contentDownloaded = :contentDownloaded, path = :fileName WHERE contentId = :contentId")
    suspend fun updateNotification(contentDownloaded: Boolean, contentId: String?, fileName: String?)

    /**
     * Same condition as deleteViewedInAppMessages; pass the same now to both so that the ids read
     * match the rows deleted.
     */
    @Query("SELECT id FROM inapp WHERE isViewed = 1 OR (expiresAt IS NOT NULL AND expiresAt <= :now)")
    suspend fun getViewedInAppMessagesIds(now: Date = Date(System.currentTimeMillis())): List<String>

    @Query("SELECT notificationDataId FROM geofences WHERE id IN (:ids)")
    suspend fun findNotificationPayloadByGeofenceIds(ids: List<String?>?): List<String>

    /**
     * With isViewed left at false, this returns the complement of getViewedInAppMessagesIds for
     * the same now.
     */
    @Query("SELECT id FROM inapp WHERE isViewed = :isViewed AND (expiresAt IS NULL OR expiresAt > :now)")
    suspend fun getPendingInAppIds(isViewed: Boolean = false, now: Date = Date(System.currentTimeMillis())): List<String>

    @Query("SELECT id FROM geofences WHERE id IN (:ids) AND pendingNotification = :pending")
    suspend fun findPendingNotificationGeofenceIds(ids: List<String>, pending: Boolean = true): List<String>

    @Query("SELECT * FROM geofences WHERE id IN (:ids)")
    suspend fun findGeoFencesByIds(ids: List<String?>): List<Geofence>

    @Query("SELECT * FROM geofences WHERE id IN (:id)")
    suspend fun findGeoFenceById(id: String?): Geofence

    /**
     * With the default false, this returns the listed geofences whose entry has not fired yet;
     * passing true returns those already entered.
     */
    @Query("SELECT * FROM geofences WHERE id IN (:ids) AND entryTriggered = :entryTriggered")
    suspend fun findNonEntryTriggeredGeoFencesById(ids: List<String?>, entryTriggered: Boolean = false): List<Geofence>

    @Query("SELECT * FROM geofences WHERE id IN (:ids) AND exitTriggered = :exitTriggered")
    suspend fun findNonExitTriggeredGeoFencesById(ids: List<String?>, exitTriggered: Boolean = false): List<Geofence>

    @Query("SELECT EXISTS(SELECT * FROM geofences WHERE notificationDataId IN (:notificationId) AND entryTriggered = 1)")
    suspend fun hasEnteredGeofence(notificationId: String?): Boolean

    @Query("SELECT EXISTS(SELECT * FROM geofences WHERE notificationDataId IN (:notificationId) AND exitTriggered = 1)")
    suspend fun hasExitedGeofence(notificationId: String?): Boolean

    @Query("SELECT * FROM notifications WHERE id = :id")
    suspend fun findNotificationById(id: String?): Notification

    @Query("SELECT EXISTS(SELECT * FROM notifications WHERE id = :notificationId)")
    suspend fun containsNotificationId(notificationId: String?): Boolean

    @Query("SELECT * FROM notifications WHERE id IN (:ids)")
    suspend fun getExpiredNotificationsById(ids: List<String?>): List<Notification>

    /**
     * Unlike getPendingInAppIds, this count ignores expiresAt, so messages that are expired but
     * unviewed still count.
     */
    @Query("SELECT COUNT(DISTINCT id) FROM inapp WHERE isViewed = 0")
    suspend fun getActiveInAppMessagesCount(): Int

    /**
     * Returns content ids of rows with pendingNotificationsCount 0 whose id is not in ids; empty
     * ids returns all such rows.
     */
    @Query("SELECT contentId FROM notifications WHERE pendingNotificationsCount = 0 AND id NOT IN (:ids)")
    suspend fun getExpiredFiles(ids: List<String?>): List<String>

    @Query("SELECT COUNT(DISTINCT id) FROM notifications WHERE pendingNotificationsCount = 0")
    suspend fun getActiveNotificationCount(): Int
}

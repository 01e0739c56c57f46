/*
 * Turns push messages and geofence transitions into background jobs. The raw push strings, or the
 * triggered geofence ids and location serialized as JSON, become the work data. On entry, stored
 * pending notifications pick which job runs. Errors are logged and not thrown.
 */
package com.selvario.pushsdk.business

import androidx.work.workDataOf
import com.google.android.gms.maps.model.LatLng
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.common.PushScheduler
import com.selvario.pushsdk.datasource.local.room.dao.NotificationDao
import com.selvario.pushsdk.datasource.network.entity.NotificationPayload
import kotlinx.coroutines.delay
import com.google.gson.Gson
import kotlin.random.Random

class PushMessageRepositoryImpl(
  private val pushScheduler: PushScheduler,
  private val geofenceManager: GeofenceManager,
  private val notificationDao: NotificationDao,
  private val gson: Gson
) : PushMessageRepository {

  override fun handlePushMessage(root: String?, metadata: String?) {
    try {
      workDataOf(
        "root" to root,
        "metadata" to metadata
      ).run { pushScheduler.schedule(this, PushMessageWorker::class.java) }
    } catch (e: Exception) {
      PushLog.e(e)
    }
  }

  override suspend fun handleGeofenceEntered(latLng: LatLng, triggeredGeofenceIds: List<String>) {
    workDataOf(
      "triggeredGeofenceIds" to gson.toJson(triggeredGeofenceIds),
      "triggeredGeofenceLocation" to gson.toJson(latLng)
    ).run {
      // The try wraps the whole loop, so an error in the lookup or in any payload skips all
      // remaining payloads.
      try {
        // Only ids reported as pending load payloads, so a fence with no pending notification
        // starts no work.
        val pendingGeofenceIDs = notificationDao.findPendingNotificationGeofenceIds(triggeredGeofenceIds)
        notificationDao.findNotificationPayloadByGeofenceIds(pendingGeofenceIDs).forEach { notificationPayloadJson ->
          // Wait a random 1-5 seconds before handling each notification
          delay((1000L until 5000L).random(Random))
          // Payloads without a geofence are skipped. Every job gets the same work data, holding
          // all triggered ids.
          gson.fromJson(notificationPayloadJson, NotificationPayload::class.java).geofence?.let { geofence ->
            when {
              geofenceManager.shouldCheckPolygonEntry(geofence) -> pushScheduler.fireNow(this, PolygonEntryWorker::class.java)
              geofenceManager.shouldCheckPolygonExit(geofence) -> pushScheduler.schedule(this, PolygonExitWorker::class.java)
              !geofenceManager.isPolygon(geofence.vertices) -> pushScheduler.fireNow(this, GeofenceEntryWorker::class.java)
            }
          }
        }
      } catch (e: Exception) {
        PushLog.e(e)
      }
    }
  }

  override fun handleGeofenceExit(latLng: LatLng, triggeredGeofenceIds: List<String>) {
    workDataOf(
      "triggeredGeofenceIds" to gson.toJson(triggeredGeofenceIds),
      "triggeredGeofenceLocation" to gson.toJson(latLng)
    ).run {
      try {
        // Exit skips the pending lookup and fires the exit job at once.
        pushScheduler.fireNow(this, GeofenceExitWorker::class.java)
      } catch (e: Exception) {
        PushLog.e(e)
      }
    }
  }

}

/*
 * Declares the events and tag changes the SDK sends, each as a suspending call; nearly every input
 * may be null, session times excepted.
 */
package com.selvario.pushsdk.business

import com.selvario.pushsdk.UserPreferences
import com.selvario.pushsdk.datasource.network.entity.Geofence

interface EventRepository {
    suspend fun fetchPersonalisationSchema()
    suspend fun subscribeTag(tag: String?)
    suspend fun unsubscribeTag(tag: String?)
    suspend fun sendNotificationDownloadEvent(pushID: String?, downloadStatus: String?, clickedUrl: String?)
    suspend fun sendNotificationReceivedEvent(pushId: String?)
    suspend fun sendSessionEvent(startTime: Long, duration: Long)
    suspend fun sendGeofenceTriggeredEvent(geofence: Geofence?)
    suspend fun sendUserPreferencesEvent(preferences: List<UserPreferences>?)
}

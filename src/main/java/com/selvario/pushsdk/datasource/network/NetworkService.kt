/*
 * Declares the Retrofit HTTP calls the SDK makes for sessions, notifications, polls, preferences,
 * topic tags and geofences. Every call is a suspend function, so callers must run it inside a
 * coroutine, and Retrofit throws instead of returning when the request fails or the status is not
 * successful. Most POST calls share the generic event path, while registration, notification
 * events and tag removal each use their own path.
 */
package com.selvario.pushsdk.datasource.network

import com.selvario.pushsdk.datasource.network.entity.EventResponse
import com.selvario.pushsdk.datasource.network.entity.GeofenceEvent
import com.selvario.pushsdk.datasource.network.entity.NotificationEvent
import com.selvario.pushsdk.datasource.network.entity.PollAnswerEvent
import com.selvario.pushsdk.datasource.network.entity.PrefEvent
import com.selvario.pushsdk.datasource.network.entity.PreferenceEvent
import com.selvario.pushsdk.datasource.network.entity.RegistrationResponse
import com.selvario.pushsdk.datasource.network.entity.Schema
import com.selvario.pushsdk.datasource.network.entity.SessionEvent
import com.selvario.pushsdk.datasource.network.entity.TagEvent
import com.selvario.pushsdk.datasource.network.utils.NetworkRequestPath

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface NetworkService {
    // Session
    @POST(NetworkRequestPath.REGISTER)
    suspend fun registerClient(@Body sessionEvent: SessionEvent): RegistrationResponse

    @POST(NetworkRequestPath.EVENT)
    suspend fun sessionEvent(@Body event: SessionEvent): EventResponse

    // Notifications
    @GET
    suspend fun getNotificationPayload(@Url url: String): String

    @POST(NetworkRequestPath.NOTIFICATION_EVENT)
    suspend fun notificationEvent(@Body event: NotificationEvent): EventResponse

    /**
     * Uses the same path and body type as notificationEvent, so the request differs only in the
     * values the caller puts in the event.
     */
    @POST(NetworkRequestPath.NOTIFICATION_EVENT)
    suspend fun geofenceLimitReached(@Body event: NotificationEvent): EventResponse


    // Polls
    @POST(NetworkRequestPath.EVENT)
    suspend fun pollAnsweredEvent(@Body event: PollAnswerEvent): EventResponse


    // Preferences
    @POST(NetworkRequestPath.EVENT)
    suspend fun preferenceEvent(@Body event: PreferenceEvent): EventResponse

    @GET
    suspend fun getPersonalisationSchema(@Url url: String): List<Schema>

    @POST(NetworkRequestPath.EVENT)
    suspend fun addPreferences(@Body prefEvent: PrefEvent): EventResponse

    // Topics
    @POST(NetworkRequestPath.EVENT)
    suspend fun subscribeTag(@Body tagEvent: TagEvent): EventResponse

    /**
     * Takes the same TagEvent as subscribeTag, so only the delete path separates removal from
     * subscription.
     */
    @POST(NetworkRequestPath.EVENT_DELETE)
    suspend fun unsubscribeTag(@Body tagEvent: TagEvent): EventResponse

    // Geofences
    @POST(NetworkRequestPath.EVENT)
    suspend fun geofenceTriggered(@Body event: GeofenceEvent): EventResponse

    @POST(NetworkRequestPath.EVENT)
    suspend fun geofenceRegisteredEvent(@Body event: GeofenceEvent): EventResponse
}

/*
 * Connects the SDK's public calls to the push and event repositories and the data store, running
 * most work on the view model's coroutine scope and reporting results through optional
 * PushSDKResponse callbacks. Session times, customer and device identifiers, the FCM token and
 * flags are read and written through PushDataStore; runBlocking is used where callers need a
 * synchronous answer. Personalisation values are kept as a JSON list of Schema objects that is
 * parsed, changed in memory and written back whole. Client registration shares the isRegistering
 * flag, and tag calls pass the tag to the event repository on HTTP 429.
 */
package com.selvario.pushsdk.appcomponents

import android.app.Activity
import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.selvario.pushsdk.PushSDKResponse
import com.selvario.pushsdk.business.ActivityManager
import com.selvario.pushsdk.business.ButtonClickEventBus
import com.selvario.pushsdk.business.EventRepository
import com.selvario.pushsdk.business.PushAnalyticsEventBus
import com.selvario.pushsdk.business.PushRepository
import com.selvario.pushsdk.common.PermissionManager
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore
import com.selvario.pushsdk.datasource.network.entity.Schema
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.HttpException
import com.google.gson.Gson
import java.util.Date

internal class PushSDKViewModel(
    application: Application,
    private val gson: Gson,
    private val pushRepository: PushRepository,
    private val eventRepository: EventRepository,
    private val pushDataStore: PushDataStore,
    private val permissionManager: PermissionManager,
    pushAnalyticsEventBus: PushAnalyticsEventBus,
    private val activityManager: ActivityManager,
    private val buttonClickEventBus: ButtonClickEventBus
) : AndroidViewModel(application) {

    /**
     * Default shared preferences hold the "last_activity" key that closeNotificationActivity reads
     * and clears.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(application)
    private val editor = prefs.edit()
    /**
     * Set while registerClient(fcmToken) is in flight so a second call returns at once instead of
     * starting a parallel registration; the no-argument registerClient also sets and clears it.
     */
    private var isRegistering: Boolean = false
    /**
     * Exposes the analytics bus's push event data directly, so observers of this view model see
     * the same stream the bus publishes.
     */
    val pushEvent = pushAnalyticsEventBus.pushEventData
    /**
     * Parses the stored JSON into Schema objects using a TypeToken so Gson keeps the generic
     * List<Schema> type; malformed JSON throws, and both update methods catch that and report it
     * through onError.
     */
    private fun getJsonSchema(localSchemaJson: String?): List<Schema> {
        val type = object : TypeToken<List<Schema>>() {}.type
        return gson.fromJson<List<Schema>>(localSchemaJson, type)
    }

    fun activitiesNotRunning(): Boolean {
        return activityManager.activitiesNotRunning()
    }

    /**
     * Zero is the "no session" value: the getters below also return 0L when nothing is stored, so
     * a cleared session and a fresh install read the same.
     */
    suspend fun clearSession() {
        pushDataStore.setResumedTime(0L)
        pushDataStore.setPausedTime(0L)
    }

    /**
     * Only "video" and "carousel" post a close event; any other stored value, including the empty
     * default, posts nothing but is still reset below.
     */
    fun closeNotificationActivity() {
        val lastActivity = prefs.getString("last_activity", "")
        Log.d("lastActivity: ", lastActivity.toString())

        if (lastActivity == "video") {
            buttonClickEventBus.postCloseEvent("video")
        } else if (lastActivity == "carousel") {
            buttonClickEventBus.postCloseEvent("carousel")
        }

        // Reset last activity i.e. whatever was last shown
        prefs.edit().putString("last_activity", "").apply()
    }

    fun downloadPersonalizationSchema() {
        viewModelScope.launch {
            eventRepository.fetchPersonalisationSchema()
        }
    }

    /**
     * Reads the schema through the repository and maps each schema name to its value. For example,
     * value " " with default "Guest" yields "Guest", and value "Ann" yields "Ann". Any failure,
     * including unparsable JSON, returns an empty map instead of throwing.
     */
    suspend fun getAllPersonalisations(): Map<String, String?> {
        return try {
            val localSchemaJson = pushRepository.getLocalPersonalisationSchema()
            val type = object : TypeToken<List<Schema>>() {}.type
            val schemaList: List<Schema> =
                gson.fromJson<List<Schema>>(localSchemaJson, type)

            // Blank values fall back to the schema's default value
            schemaList.associate { it.name to (it.value?.takeIf { value -> value.isNotBlank() } ?: it.defaultValue) }
        } catch (e: Exception) {
            emptyMap()
        }
    }

    fun getCustomerId(): String {
        // runBlocking blocks the calling thread until the data store answers; a missing customer
        // id is returned as an empty string.
        return runBlocking { pushDataStore.customerId() ?: "" }
    }

    suspend fun getDeviceId(): String? {
        return pushDataStore.getDeviceId()
    }

    fun getFCMToken(): String? {
        // Blocks the caller like getCustomerId, but passes null through when no token is stored.
        return runBlocking { pushDataStore.getFcmToken() }
    }

    fun getInAppOpenDelay(): Long? {
        return pushDataStore.getInAppOpenDelay()
    }

    suspend fun getSessionPausedTime(): Long {
        // The stored value is converted to Long and a missing value becomes 0L, matching what
        // clearSession writes.
        return pushDataStore.getPausedTime()?.toLong() ?: 0L
    }

    suspend fun getSessionResumedTime(): Long {
        return pushDataStore.getResumedTime()?.toLong() ?: 0L
    }

    /**
     * Launches on viewModelScope, so the call returns immediately; onSuccess(true) runs only if
     * the repository call completes, and any exception from it goes to onError.
     */
    fun handleOfflinePushMessage(
        data: Map<String, String>,
        sdkResponse: PushSDKResponse<Boolean>? = null
    ) {
        viewModelScope.launch {
            runCatching {
                pushRepository.handleOfflinePushMessage(data)
                sdkResponse?.onSuccess(true)
            }
                .onFailure { sdkResponse?.onError(it) }
        }
    }

    /**
     * Same callback pattern as handleOfflinePushMessage, but delegates to the repository's online
     * push handling.
     */
    fun handlePushMessage(
        data: Map<String, String>,
        sdkResponse: PushSDKResponse<Boolean>? = null
    ) {
        viewModelScope.launch {
            runCatching {
                pushRepository.handlePushMessage(data)
                sdkResponse?.onSuccess(true)
            }
                .onFailure { sdkResponse?.onError(it) }
        }
    }

    suspend fun isNotificationTapped(): Boolean {
        return pushDataStore.getIsNotificationTapped()
    }

    fun registerClient(fcmToken: String, sdkResponse: PushSDKResponse<Boolean>? = null) {
        // A call made while another registration is running is dropped without invoking
        // sdkResponse.
        if (isRegistering) return

        isRegistering = true
        viewModelScope.launch {
            try {
                val deviceTokenCurrent = pushDataStore.getFcmToken()
                // When the stored token already equals fcmToken, no network call is made and
                // neither callback fires.
                if (deviceTokenCurrent != fcmToken) {
                    val response = pushRepository.registerClient(fcmToken)
                    // Success needs both an "accepted" message and a non-empty eventId; only then
                    // is the token stored, so a rejected token is retried on the next call.
                    if (response.message == "accepted" && !(response.eventId.isNullOrEmpty())) {
                        pushDataStore.setFcmToken(fcmToken)

                        PushLog.i("Subscriber successfully registered")
                        sdkResponse?.onSuccess(true)
                    } else {
                        sdkResponse?.onError(Throwable("Registration was not accepted"))
                    }
                }
            } catch (error: Throwable) {
                sdkResponse?.onError(error)
            } finally {
                // Cleared in finally so a thrown error cannot leave registration blocked.
                isRegistering = false
            }
        }
    }

    fun removeExpiredContents() {
        viewModelScope.launch {
            pushRepository.deleteExpiredContents()
        }
    }

    fun requestGeofencePermission(activity: Activity) {
        // The permission prompt is shown only when geofencing is enabled in the data store and the
        // permission is not yet approved.
        if (pushDataStore.getGeofenceEnabled() && !permissionManager.isGeofencePermissionApproved()) {
            permissionManager.requestGeofencePermission(activity)
        }
    }

    fun sendSession(startTime: Long, duration: Long) {
        viewModelScope.launch {
            eventRepository.sendSessionEvent(startTime, duration)
        }
    }

    fun setCustomerId(customerId: String) {
        viewModelScope.launch {
            pushDataStore.setCustomerId(customerId)
        }
    }

    suspend fun setInappShown(inAppShown: Boolean) {
        pushDataStore.setInAppShown(inAppShown)
    }

    suspend fun setNotificationTapped(tapped: Boolean) {
        pushDataStore.setIsNotificationTapped(tapped)
    }

    suspend fun setSessionPausedTime(time: Long) {
        pushDataStore.setPausedTime(time)
    }

    suspend fun setSessionResumedTime(time: Long) {
        pushDataStore.setResumedTime(time)
    }

    /**
     * Allows a download only when 24 hours have passed since the last schema update and a tenant
     * id is stored. For example, last update 1,000 ms gives a threshold of 86,401,000 ms; at
     * 50,000,000 ms it returns false, and at 90,000,000 ms it returns true if the tenant id is not
     * blank.
     */
    suspend fun shouldDownloadPersonalizationSchema(): Boolean {
        val lastUpdatedTime = pushRepository.getSchemaLastUpdated()
        val twentyFourHoursLaterInMillis = lastUpdatedTime + (24 * 60 * 60 * 1000L)
        val currentTimeInMillis = System.currentTimeMillis()
        val tenantId = pushDataStore.getTenantId()

        return when {
            currentTimeInMillis < twentyFourHoursLaterInMillis -> false
            tenantId.isNullOrBlank() -> false
            else -> true
        }
    }

    suspend fun shouldShowInApp(): Boolean {
        return pushRepository.shouldShowInApp()
    }

    suspend fun showInApp(context: Context) {
        pushRepository.showInAppMessage(context)
    }

    fun showInAppNotification(customIdentifier: String, response: PushSDKResponse<String>?) {
        viewModelScope.launch {
            try {
                // Expired in-app contents are removed before the lookup, so the query below works
                // on the remaining items.
                pushRepository.deleteExpiredInAppContents()
                val customNotifications = pushRepository.getCustomNotifications(customIdentifier)
                if (customNotifications.isEmpty()) {
                    response?.onError(Throwable("No custom in-app found"))
                } else {
                    // onSuccess fires as soon as matches exist, before the expiry loop, so a
                    // caller can receive onSuccess followed by onError for the same request.
                    response?.onSuccess("Found ${customNotifications.size} items")
                    for (notification in customNotifications) {
                        // Compares each notification's expiry against the current time; the first
                        // expired one reports its customEvent and ends the coroutine without
                        // showing anything.
                        if (notification.expiryTime < Date(System.currentTimeMillis())) {
                            response?.onError(Throwable("${notification.customEvent} InApp Expired!"))
                            return@launch
                        }
                    }
                    // The message is shown with the application context, and only when
                    // activityManager reports no activities running; otherwise nothing further is
                    // reported.
                    if (activityManager.activitiesNotRunning()) {
                        pushRepository.showInAppMessage(getApplication(), customIdentifier)
                    }

                }
            } catch (e: Exception) {
                PushLog.e(e)
                response?.onError(Throwable(e))
            }
        }
    }

    fun subscribeTag(tag: String, sdkResponse: PushSDKResponse<String>) {
        viewModelScope.launch {
            runCatching {
                // The tag is trimmed before the repository call; onSuccess receives the event id
                // from the response.
                val eventResponse = pushRepository.subscribeTag(tag.trim())
                sdkResponse.onSuccess(eventResponse.eventId)
            }
                .onFailure {
                    // When rate limited, hand the tag over to the event repository
                    if (it is HttpException && it.code() == 429) {
                        eventRepository.subscribeTag(tag)
                    }

                    sdkResponse.onError(it)
                }
        }
    }

    fun unsubscribeTag(tag: String, sdkResponse: PushSDKResponse<String>) {
        viewModelScope.launch {
            runCatching {
                // Unlike subscribeTag, the tag is passed through untrimmed.
                val eventResponse = pushRepository.unsubscribeTag(tag)
                sdkResponse.onSuccess(eventResponse.eventId)
            }
                .onFailure {
                    // When rate limited, hand the tag over to the event repository
                    if (it is HttpException && it.code() == 429) {
                        eventRepository.unsubscribeTag(tag)
                    }

                    sdkResponse.onError(it)
                }
        }
    }

    suspend fun updatePersonalisationVariable(
        key: String,
        value: String,
        response: PushSDKResponse<String>
    ) {
        try {
            val localSchemaJson = pushDataStore.getPersonalisationSchema()
            val schemaList: List<Schema> = getJsonSchema(localSchemaJson)

            var found = false
            // Every schema whose name matches key ignoring case gets the new value, and for each
            // match the whole list is serialised and saved and onSuccess is called.
            schemaList.forEach { schema ->
                if (schema.name.equals(key, ignoreCase = true)) {
                    found = true
                    schema.value = value
                    pushRepository.setLocalPersonalisationSchema(gson.toJson(schemaList))
                    response.onSuccess("Personalisation variable added successfully")
                }
            }

            // A key with no match in the schema is reported as an error; read or parse failures
            // are reported by the catch block below.
            if (!found) {
                response.onError(Throwable("Cannot be updated because key does not exist in schema"))
            }
        } catch (e: Exception) {
            response.onError(Throwable("Failed to update personalisation schema $e"))
        }
    }

    suspend fun updatePersonalisationVariables(
        map: Map<String, String>,
        response: PushSDKResponse<String>
    ) {
        try {
            val localSchemaJson = pushDataStore.getPersonalisationSchema()
            val schemaList: List<Schema> = getJsonSchema(localSchemaJson)

            val rejectedKeys = mutableListOf<String>()
            var updatedCount = 0

            // Keys are matched ignoring case against the first schema with that name; the full
            // list is saved after each accepted key, so updates made before a later exception stay
            // saved.
            map.forEach { (key, value) ->
                val schema = schemaList.find { it.name.equals(key, ignoreCase = true) }
                if (schema != null) {
                    schema.value = value
                    pushRepository.setLocalPersonalisationSchema(
                        gson.toJson(
                            schemaList
                        )
                    )
                    updatedCount++
                } else {
                    rejectedKeys.add(key)
                }
            }

            // For example, three keys with one unknown produce "2 values updated, 1 rejected.";
            // rejected keys are only logged, and onSuccess is still called.
            val message = "$updatedCount values updated, ${rejectedKeys.size} rejected."
            if (rejectedKeys.isNotEmpty()) {
                PushLog.e("Failed to update the following keys: ${rejectedKeys.joinToString(", ")} because they do not exist in schema")
            }

            response.onSuccess(message)
        } catch (e: Exception) {
            response.onError(Throwable("Failed to update personalisation schema $e"))
        }
    }

    /**
     * Re-registers the token already stored, without comparing tokens or invoking callbacks; a
     * missing or empty token ends the call before isRegistering is set.
     */
    fun registerClient() {
        viewModelScope.launch {
            val fcmToken = pushDataStore.getFcmToken()
            if(fcmToken == null || fcmToken.isEmpty()) {
                PushLog.d("FCM Token is null")
                return@launch
            }
            // Unlike registerClient(fcmToken), this does not check isRegistering first, so it can
            // run while another registration is in progress.
            isRegistering = true
            try {
                val response = pushRepository.registerClient(fcmToken)
                if (response.message == "accepted" && !(response.eventId.isNullOrEmpty())) {
                    PushLog.d("Subscriber successfully registered")
                }
            } catch (error: Throwable) {
                PushLog.e(error)
            } finally {
                isRegistering = false
            }
        }
    }
}

package com.selvario.pushsdk.datasource.local.datastore

/**
 * Local settings store for the SDK. The settings are read without suspending; the token, ids, times,
 * schema and flags are read and written through suspend calls.
 */
interface PushDataStore {
    fun getGeofenceEnabled(): Boolean
    fun getTrackLocation(): Boolean
    fun getTenantId(): String?
    fun getSdkVersion(): String?
    fun getAppVersion(): String
    fun getInAppOpenDelay(): Long?

    suspend fun getFcmToken(): String?

    suspend fun setFcmToken(fcmToken: String?)

    suspend fun getIsNotificationTapped(): Boolean

    suspend fun setIsNotificationTapped(tapped: Boolean)

    suspend fun setCustomerId(id: String?)

    suspend fun customerId(): String?

    suspend fun getNotificationVolume(): Int

    suspend fun setNotificationVolume(volume: Int)

    /**
     * Paused and resumed times are written as Long but read back as String, so callers must parse
     * the result themselves.
     */
    suspend fun getPausedTime(): String

    suspend fun setPausedTime(pausedTime: Long)

    suspend fun getResumedTime(): String

    suspend fun setResumedTime(resumedTime: Long)

    suspend fun getSchemaLastUpdated(): Long

    suspend fun setSchemaLastUpdated(schemaLastUpdated: Long)

    suspend fun getPersonalisationSchema(): String

    suspend fun setPersonalisationSchema(schema: String?)

    suspend fun inAppShown(): Boolean

    suspend fun setInAppShown(isActive: Boolean)

    suspend fun getDeviceId(): String
}

/*
 * Keeps the SDK's changing state in a Preferences DataStore file and answers configuration reads
 * straight from PushConfig and the SDK version passed in. Each suspend getter reads one key
 * through getValue; where its return type is non-null it substitutes a default, or for the device
 * id a newly made value, when the key is absent. Every setter writes through setValueByKey, where
 * null removes the key. Before the first read or write, values from three older SharedPreferences
 * files are migrated in, and paused and resumed times are kept as decimal strings.
 */
package com.selvario.pushsdk.datasource.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.selvario.pushsdk.PushConfig
import java.util.UUID
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map


/**
 * Changing this name makes the store open a different, empty file.
 */
private const val USER_PREFERENCES_NAME = "push_local_preferences"

class PushDataStoreImpl(
    private val context: Context,
    private val pushConfig: PushConfig,
    private val pushSDKVersion: String?
) : PushDataStore {
    /**
     * Keys are typed, so reading a name that was stored with another type fails. Migrated
     * SharedPreferences entries keep their old key names, so a key here only picks up a migrated
     * value when its name matches.
     */
    companion object {
        private val FCM_TOKEN =
            stringPreferencesKey("FCM_TOKEN")
        private val CUSTOMER_ID =
            stringPreferencesKey("CUSTOMER_ID")
        private val DEVICE_ID =
            stringPreferencesKey("PREF_UNIQUE_ID")
        private val PAUSED_TIME =
            stringPreferencesKey("PAUSED_TIME")
        private val RESUMED_TIME =
            stringPreferencesKey("RESUMED_TIME")

        private val IS_IN_APP_SHOWN =
            booleanPreferencesKey("IS_IN_APP_SHOWN")
        private val PERSONALIZATION_SCHEME =
            stringPreferencesKey("PERSONALIZATION_SCHEME")
        private val SCHEMA_LAST_UPDATED =
            longPreferencesKey("SCHEMA_LAST_UPDATED")
        private val NOTIFICATION_SOUND_VOLUME =
            intPreferencesKey("NOTIFICATION_SOUND_VOLUME")
        private val IS_NOTIFICATION_TAPPED =
            booleanPreferencesKey("IS_NOTIFICATION_TAPPED")

    }

    /**
     * The migrations run before the first data is served; after that, reads and writes all go to
     * this one file.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = USER_PREFERENCES_NAME,
        produceMigrations = { context ->
            sharedPreferencesMigration(context)
        }
    )


    /**
     * Random UUID string, written back so that later getDeviceId calls return the same value.
     */
    private suspend fun createDeviceId(): String {
        val deviceId = UUID.randomUUID().toString()
        setValueByKey(DEVICE_ID, deviceId)
        return deviceId
    }

    /**
     * Takes only the first emission of the data flow, which is the current snapshot, and returns
     * null when the key is absent.
     */
    private suspend fun <T> getValue(key: Preferences.Key<T>): T? {
        val preferences = context.dataStore.data.map { prefs ->
            prefs[key]
        }.firstOrNull()
        return preferences
    }

    // A null value removes the key from the store.
    private suspend fun <T> setValueByKey(key: Preferences.Key<T>, value: T?) {
        // edit applies the change atomically and suspends until it is written to disk.
        context.dataStore.edit { pref ->
            if (value != null)
                pref[key] = value
            else
                pref.remove(key)
        }
    }

    // Moves values kept in the older SharedPreferences files into the DataStore.
    private fun sharedPreferencesMigration(context: Context) = listOf(
        SharedPreferencesMigration(
            context = context,
            sharedPreferencesName = "PREF_UNIQUE_ID"
        ),
        SharedPreferencesMigration(
            context = context,
            sharedPreferencesName = "pref_selvario"
        ),
        SharedPreferencesMigration(
            context = context,
            sharedPreferencesName = "FCM_TOKEN"
        ),

        )


    override suspend fun customerId(): String? {
        return getValue(CUSTOMER_ID)
    }

    override fun getAppVersion(): String {
        return pushConfig.appVersion
    }

    override suspend fun getDeviceId(): String {
        return getValue(DEVICE_ID) ?: createDeviceId()
    }

    override suspend fun getFcmToken(): String? {
        return getValue(FCM_TOKEN)
    }

    override fun getGeofenceEnabled(): Boolean {
        return pushConfig.enableGeofence
    }

    override fun getInAppOpenDelay(): Long? {
        return pushConfig.inAppOpenDelay

        }

    override suspend fun getIsNotificationTapped(): Boolean {
        // False until a tap is recorded through setIsNotificationTapped.
        return getValue(IS_NOTIFICATION_TAPPED) ?: false
    }

    override suspend fun getNotificationVolume(): Int {
        // Volume reads as 0 until it is set.
        return getValue(NOTIFICATION_SOUND_VOLUME) ?: 0
    }

    override suspend fun getPausedTime(): String {
        return getValue(PAUSED_TIME) ?: "0"
    }

    override suspend fun getPersonalisationSchema(): String {
        return getValue(PERSONALIZATION_SCHEME) ?: ""
    }

    override suspend fun getResumedTime(): String {
        return getValue(RESUMED_TIME) ?: "0"
    }

    override suspend fun getSchemaLastUpdated(): Long {
        // A schema time that was never written reads as 0.
        return getValue(SCHEMA_LAST_UPDATED) ?: 0
    }

    override fun getSdkVersion(): String? {
        return pushSDKVersion
    }

    override fun getTenantId(): String? {
        return pushConfig.tenantID
    }

    override fun getTrackLocation(): Boolean {
        return pushConfig.trackLocation
    }

    override suspend fun inAppShown(): Boolean {
        return getValue(IS_IN_APP_SHOWN) ?: false
    }

    override suspend fun setCustomerId(id: String?) {
        // Null removes the key, so customerId() returns null afterwards.
        setValueByKey(CUSTOMER_ID, id)
    }

    override suspend fun setFcmToken(fcmToken: String?) {
        setValueByKey(FCM_TOKEN, fcmToken)
    }

    override suspend fun setInAppShown(isActive: Boolean) {
       setValueByKey(IS_IN_APP_SHOWN,isActive)
    }

    override suspend fun setIsNotificationTapped(tapped: Boolean) {
        setValueByKey(IS_NOTIFICATION_TAPPED,tapped)
    }

    override suspend fun setNotificationVolume(volume: Int) {
       setValueByKey(NOTIFICATION_SOUND_VOLUME,volume)
    }

    override suspend fun setPausedTime(pausedTime: Long) {
        // Stored as decimal text: setPausedTime(1500) saves "1500", which getPausedTime returns
        // unchanged as a String.
        setValueByKey(PAUSED_TIME,pausedTime.toString())
    }

    override suspend fun setPersonalisationSchema(schema: String?) {
        // Null removes the key, so getPersonalisationSchema falls back to its default.
        setValueByKey(PERSONALIZATION_SCHEME,schema)
    }

    override suspend fun setResumedTime(resumedTime: Long) {
        setValueByKey(RESUMED_TIME,resumedTime.toString())
    }

    override suspend fun setSchemaLastUpdated(schemaLastUpdated: Long) {
        setValueByKey(SCHEMA_LAST_UPDATED,schemaLastUpdated)
    }

}

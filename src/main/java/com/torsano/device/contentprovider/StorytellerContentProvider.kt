/*
 * Sets up the SDK when Android creates this provider at process start, which happens before the
 * application's own onCreate runs. onCreate builds the app component and application scope in
 * ServiceLocator. It then uses the prefs and logging services from that component to move legacy
 * preference entries and to store the environment named in the manifest metadata. onLowMemory
 * empties both in-memory caches, and the data operations do no work.
 */
package com.torsano.device.contentprovider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import androidx.annotation.Keep
import androidx.core.content.edit
import com.torsano.data.services.MemoryCache
import com.torsano.data.services.MemoryCaches
import com.torsano.di.ServiceLocator
import com.torsano.Storyteller
import com.torsano.domain.entities.Environment
import com.torsano.di.AppComponent
import com.torsano.di.AppFactory
import com.torsano.data.services.LoggingService
import com.torsano.data.services.PrefsService
import com.torsano.data.services.StorytellerPrefs
import com.torsano.di.ScopeName
import com.torsano.di.ViewModelScopeProvider

@Keep
class StorytellerContentProvider : ContentProvider() {
    /**
     * These getters look the service up through ServiceLocator.requireAppComponent() on every read, so they are only read
     * after onCreate has assigned ServiceLocator.appComponent and ServiceLocator.applicationScope.
     */
    private val loggingService: LoggingService
        get() = ServiceLocator.requireAppComponent().loggingService()

    private val memoryCache: MemoryCache
        get() = ServiceLocator.requireAppComponent().memoryCache.get()

    private val prefsService: PrefsService
        get() = ServiceLocator.requireAppComponent().prefsService.get()

    override fun onCreate(): Boolean {
        val context = requireNotNull(context) {
            "Context is needed to setup the SDK"
        }

        // Assigned before the scope container and the services below are fetched through ServiceLocator.requireAppComponent().
        ServiceLocator.appComponent = AppComponent(AppFactory(22), context)

        ServiceLocator.applicationScope = ServiceLocator.requireAppComponent().appComponent().createScopeContainer(
            ScopeName.application,
            Storyteller.getGlobalScopeHandle()
        )

        // Each getter does a fresh lookup, so the services are read once into locals and reused
        // below.
        val prefs = prefsService
        val logger = loggingService

        (prefs as StorytellerPrefs).apply {
            val sharedPreferences = sharedPrefs

            // Move values stored under the legacy keys into the user preferences
            if (StorytellerPrefs.legacyKeys.any { sharedPreferences.contains(it) }) {
                // Missing legacy entries default to false and null, and a null passed to putString
                // removes that user key, as SharedPreferences.Editor defines.
                val onboarding = sharedPreferences.getBoolean("StorytellerPrefs.PREFS_KEY_ONBOARDING", false)
                val status = sharedPreferences.getString("StorytellerPrefs.PREFS_STATUS_STORE", null)
                val user = sharedPreferences.getString("StorytellerPrefs.PREFS_KEY_USER", null)

                userPrefs.edit {
                    putBoolean("StorytellerUserPref.PREFS_KEY_ONBOARDING", onboarding)
                    putString("StorytellerUserPref.PREFS_STATUS_STORE", status)
                    putString("StorytellerUserPref.PREFS_KEY_USER", user)
                }

                // After removal a later start no longer finds these three keys, so their old
                // values are not copied over the user entries again.
                sharedPreferences.edit {
                    remove("StorytellerPrefs.PREFS_KEY_ONBOARDING")
                    remove("StorytellerPrefs.PREFS_KEY_USER")
                    remove("StorytellerPrefs.PREFS_STATUS_STORE")
                }
            }
        }

        val packageManager = context.packageManager
        val applicationInfo = packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        try {
            // metaData is null when the manifest declares none; getString then throws, the catch
            // logs it, and saveEnvironment is never called.
            val bundle = applicationInfo.metaData
            val environmentString = bundle.getString("StorytellerEnvironment")
            // A missing key gives PRODUCTION; otherwise the text must equal a constant's name
            // exactly, so "STAGING" gives Environment.STAGING and any other text makes valueOf
            // throw into the catch.
            val environment: Environment = if (environmentString == null) {
                Environment.PRODUCTION
            } else {
                Environment.valueOf(environmentString)
            }

            prefs.saveEnvironment(environment)

            // The logged value is read back from preferences rather than taken from environment: a
            // DEV or STAGING serializedValue maps to that constant, and anything else maps to
            // PRODUCTION.
            val storedEnvironment = prefs.sharedPrefs.getString("StorytellerPrefs.PREFS_KEY_ENVIRONMENT", "")
            val savedEnvironment = when (storedEnvironment) {
                Environment.DEV.serializedValue -> Environment.DEV
                Environment.STAGING.serializedValue -> Environment.STAGING
                else -> Environment.PRODUCTION
            }

            logger.info(
                "using environment found in metadata: $savedEnvironment",
                "Storyteller"
            )
        } catch (e: Exception) {
            // localizedMessage can be null, so a fixed text is logged in its place.
            logger.error(
                e.localizedMessage ?: "environment not found in metadata",
                "Storyteller",
                e
            )
        }

        // The provider reports itself as loaded even when the environment step failed.
        return true
    }

    /**
     * The cast requires the app component's MemoryCache to be a MemoryCaches, or a
     * ClassCastException is thrown.
     */
    override fun onLowMemory() {
        ViewModelScopeProvider.log(loggingService, "onLowMemory called")
        val caches = memoryCache as MemoryCaches
        caches.primary.clear()
        caches.secondary.clear()
        super.onLowMemory()
    }

    /**
     * The provider exposes no data: query, insert and getType return null and update and delete
     * return -1, all without reading their arguments.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return -1
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return -1
    }

    override fun getType(uri: Uri): String? {
        return null
    }
}

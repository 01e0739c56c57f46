package com.ixsafen.blazesdk.core.utils

import android.app.Application
import android.content.Context

import androidx.lifecycle.ProcessLifecycleOwner

import androidx.startup.Initializer

import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.DeviceType

import com.ixsafen.blazesdk.core.utils.ProcessObserver

import unnamed.ActivityTracker
import com.ixsafen.blazesdk.core.utils.getPackageInfoCompat
import com.ixsafen.blazesdk.core.utils.isTablet
import unnamed.StreamRegistry

/**
 * Initializer class for setting up the Blaze SDK during the application's startup process.
 *
 * It sets up various core components of the SDK, such as shared preferences,
 * activity tracking, and app lifecycle observation.
 *
 * If any errors occur during the initialization, the `globalThrowableCatcher`
 * callback from the Blaze SDK is invoked.
 */
internal class BlazeApplicationContentProviderInitializer : Initializer<Unit> {
    /**
     * Provides the list of dependencies for this initializer.
     *
     * @return An empty list, as there are no dependencies.
     */
    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>()

    /**
     * Initializes the Blaze SDK during application startup.
     *
     * This method sets the application context, initializes shared preferences, and sets up
     * activity tracking and app lifecycle observers. The shared preferences name depends on
     * the `isProd` flag from `BlazeSDK`.
     *
     * @param context The context used for initializing the SDK components.
     */
    override fun create(context: Context) {
        // This outer catch takes Exception only. Errors thrown outside the preferences block reach
        // the caller.
        try {
            // If the application context is not an Application, none of the setup below runs and
            // nothing is reported.
            val application = context.applicationContext as? Application
            application?.let {
                BlazeSDK.setApplication(it)

                // Initialize shared preferences with a name based on the environment
                try {
                    // The application is stored first because the preferences lookup below goes
                    // through this stored field. Any failure in this block is reported and startup
                    // still continues.
                    SdkStorage.application = application
                    // The file name is picked from BlazeSDK.isProd at this moment, so production
                    // and UAT data live in separate preference files.
                    SdkStorage.preferences =
                        SdkStorage.application
                            ?.getSharedPreferences(
                                if (BlazeSDK.isProd) "blaze_shared_preferences"
                                else "blaze_uat_shared_preferences",
                                Context.MODE_PRIVATE,
                            )
                } catch (e: Throwable) {
                    // Global Catcher, catching all exceptions
                    BlazeSDK.globalThrowableCatcher.invoke(e, null)
                }

                // Retrieve and store package info
                val pm = application.packageManager
                // A null package info leaves the stored package name and version unset.
                pm.getPackageInfoCompat(application.packageName)?.let { packageInfo ->
                    HostAppInfo.packageName = packageInfo.applicationInfo?.packageName
                    HostAppInfo.versionName = packageInfo.versionName
                }

                // Store device type
                val deviceType = if (application.isTablet()) DeviceType.TABLET else DeviceType.PHONE
                HostAppInfo.deviceType = deviceType.value

                // Initialize the stored values
                HostAppInfo.fillUnset()

                // Track activities across the application
                application.registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE)

                // Observe the app lifecycle
                ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessObserver)

                // Load the app configuration (the logger's settings) from the SDK's backend
                BlazeSDK.dispatchOnIO { StreamRegistry.loadAppConfigs() }
            }
        } catch (e: Exception) {
            // Global Catcher, catching all exceptions
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }
}

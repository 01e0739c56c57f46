package com.ixsafen.blazesdk.shared

import android.app.Application
import android.content.Context
import com.ixsafen.blazesdk.core.external_modules.BlazeExternalModulesBinder
import com.ixsafen.blazesdk.features.stories.models.configuration.BlazeStoriesPlaybackConfiguration
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.ima.ImaHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.ActivityTracker

/**
 * The SDK's entry object: the host application, its API key and the defaults that widgets and
 * players fall back to. The startup provider sets [application].
 */
object BlazeSDK {
    /** The host application, set once at startup by the SDK's initializer. */
    @JvmStatic
    var application: Application? = null
        private set

    @JvmStatic
    fun setApplication(application: Application) {
        this.application = application
    }

    /** The host app's current activity, or the application when no activity is showing. */
    @JvmStatic
    val currActivityOrApplicationContext: Context?
        get() = ActivityTracker.getCurrentActivity() ?: application

    /** Production backend and preferences when true, the UAT ones otherwise. */
    @JvmStatic
    var isProd: Boolean = true

    @JvmStatic
    var apiKey: String = ""

    @JvmStatic
    var cachingLevel: BlazeCachingLevel = BlazeCachingLevel.DEFAULT

    @JvmStatic
    var defaultStoriesPlaybackConfiguration: BlazeStoriesPlaybackConfiguration =
        BlazeStoriesPlaybackConfiguration.base()

    /** The stories player's style for widgets that are given none. */
    @JvmStatic
    var defaultStoryPlayerStyle: BlazeStoryPlayerStyle = BlazeStoryPlayerStyle.base()

    /** The layout direction the SDK's screens take (View.LAYOUT_DIRECTION_LTR or _RTL); null follows the app's. */
    @JvmStatic
    var forceLayoutDirection: Int? = null

    /** The IMA module's handler while BlazeIMA's ads are enabled, else null. */
    @JvmStatic
    val imaHandler: ImaHandler?
        get() = BlazeExternalModulesBinder.imaHandler

    /** Receives every throwable the SDK catches, with an optional note on where. */
    @JvmStatic
    var globalThrowableCatcher: (Throwable, String?) -> Unit = { _, _ -> }

    @JvmStatic
    fun coroutineContextOnIO(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun dispatchOnIO(block: suspend CoroutineScope.() -> Unit): Job =
        coroutineContextOnIO().launch(block = block)

    /** The host's do-not-track choice: events keep no user ids and go to their own table. */
    @JvmStatic
    var doNotTrack: Boolean = false

    /** Set by the host to keep the SDK from storing analytics events. */
    @JvmStatic
    var disableAnalytics: Boolean = false
}

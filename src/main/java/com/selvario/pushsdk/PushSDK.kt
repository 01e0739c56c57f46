/*
 * Exposes the SDK's public API as a process-wide singleton that forwards almost every call to a
 * Koin-provided view model. `init` must run first: it starts Koin, resolves the core dependencies
 * with the caller's config and theme, and then touches the view model. A process lifecycle
 * observer then drives foreground work. On start it refreshes the schema and shows a delayed
 * in-app message. On resume it re-registers the client. On pause it reports session length. The
 * observer shares the `isStarted` and `wasAppKilled` flags and the view model's stored session
 * times.
 */
package com.selvario.pushsdk

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.viewModelScope
import com.selvario.pushsdk.appcomponents.PushSDKViewModel
import com.selvario.pushsdk.business.GeofenceManager
import com.selvario.pushsdk.business.PushNotificationBuilder
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore
import com.selvario.pushsdk.di.businessModule
import com.selvario.pushsdk.di.dataModule
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.startKoin
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import java.util.Date
import androidx.lifecycle.LiveData
import com.selvario.pushsdk.business.data.PushEvent
import com.selvario.pushsdk.common.Constants
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import unnamed.coreModule

object PushSDK : PushSDKApi {

    /**
     * Both values are milliseconds, 300000 and 60000, and are passed positionally to the
     * `OkHttpClient` definition in `injectKoinParams`.
     */
    private const val NETWORK_CALL_TIMEOUT: Long = 1000 * 60 * 5 //5 minutes
    private const val NETWORK_CONNECT_TIMEOUT: Long = 1000 * 60 //1 minute

    /**
     * Koin's inject delegate resolves lazily, so the view model is created on first access; any
     * API call before `init` has started Koin has nothing to resolve from.
     */
    private val viewModelDelegate = KoinJavaComponent.inject<PushSDKViewModel>(PushSDKViewModel::class.java)
    private val viewModel by viewModelDelegate

    /**
     * Set inside the first in-app job and never reset, so the delayed in-app check runs at most
     * once per process.
     */
    private var isStarted = false
    /**
     * Starts true so the first `onResume` after launch registers the client; `onDestroy` sets it
     * back to true.
     */
    private var wasAppKilled = true

    override fun init(application: Application, config: PushConfig) {
        init(application, config, PushTheme())
    }

    /**
     * Order matters: `generateDeviceId` and `setCustomerId` reach the view model, so Koin and its
     * parameterised singletons must exist first.
     */
    override fun init(application: Application, config: PushConfig, theme: PushTheme) {

        initKoin(application, config, theme)
        generateDeviceId()
        config.customerId?.let { setCustomerId(it) }
        PushLog.init(config.enableDebug, false)
        addDefaultLifeCycleObserver(application.applicationContext)
    }

    override fun closeNotificationView() {
        viewModel.closeNotificationActivity()
    }

    /**
     * The completion handler is invoked only from `onError`, with the throwable's message.
     */
    override fun createTag(tag: String, apiCompletionHandler: ((String?) -> Unit)) {
        subscribeTag(tag, object : PushSDKResponse<String> {
            override fun onSuccess(result: String) {
            }

            override fun onError(throwable: Throwable) {
                apiCompletionHandler(throwable.message)
            }
        })
    }

    override fun deleteTag(tag: String, apiCompletionHandler: ((String?) -> Unit)) {
        unsubscribeTag(tag, object : PushSDKResponse<String> {
            override fun onSuccess(result: String) {
            }

            override fun onError(throwable: Throwable) {
                apiCompletionHandler(throwable.message)
            }
        })
    }

    /**
     * `runBlocking` suspends nothing; it blocks the calling thread until the view model returns
     * the map.
     */
    override val allPersonalisations: Map<String, String?>
        get() = runBlocking { viewModel.getAllPersonalisations() }

    override fun getCustomerId(): String? {
        return viewModel.getCustomerId()
    }

    override fun getDeviceId(): String? {
        return runBlocking { viewModel.getDeviceId() }
    }

    override fun getFCMToken(): String? {
        return viewModel.getFCMToken()
    }

    /**
     * Wraps the two fields into a data map, turning a null `replacements` into an empty string,
     * and routes it through the same dispatch as a received push.
     */
    override fun handleNotification(
        root: String,
        replacements: String?
    ) {
        val message = mapOf(
            "root" to root,
            "replacements" to (replacements ?: ""),
        )
        handlePushMessage(message)
    }

    override fun handlePushMessage(data: Map<String, String>) {
        // Presence of the demo key, whatever its value, selects the offline handling path.
        if (data.containsKey(Constants.PSDK_DEMO_NOTIFICATION)) {
            viewModel.handleOfflinePushMessage(data)
        } else {
            viewModel.handlePushMessage(data)
        }
    }

    override fun isSelvarioMessage(data: Map<String, String>): Boolean {
        // Matches on values, not keys: any entry whose value equals the constant marks the message
        // as this SDK's.
        return data.containsValue(Constants.PSDK_NOTIFICATION)
    }

    override fun registerClient() {
        viewModel.registerClient()
    }

    override fun setCustomerId(customerId: String) {
        viewModel.setCustomerId(customerId)
    }

    override fun setFCMToken(token: String) {
        // A new token is handled by re-registering the client with that token.
        viewModel.registerClient(token)
    }

    override fun showInAppNotification(
        customIdentifier: String,
        response: PushSDKResponse<String>
    ) {
        viewModel.showInAppNotification(customIdentifier, response)
    }

    override fun subscribeTag(
        tag: String,
        response: PushSDKResponse<String>
    ) {
        viewModel.subscribeTag(tag, response)
    }

    override fun unsubscribeTag(
        tag: String,
        response: PushSDKResponse<String>
    ) {
        viewModel.unsubscribeTag(tag, response)
    }

    override fun updatePersonalisationVariable(
        key: String,
        value: String,
        response: PushSDKResponse<String>
    ) {
        // Returns immediately; the outcome reaches the caller only through `response`, after the
        // coroutine runs in the view model's scope.
        viewModel.viewModelScope.launch {
            viewModel.updatePersonalisationVariable(key, value, response)
        }
    }

    override fun updatePersonalisationVariables(
        schema: Map<String, String>,
        response: PushSDKResponse<String>
    ) {
        viewModel.viewModelScope.launch {
            viewModel.updatePersonalisationVariables(schema, response)
        }
    }

    /**
     * Registered on `ProcessLifecycleOwner`, so events reflect the whole app entering or leaving
     * the foreground, not individual activities.
     */
    private fun addDefaultLifeCycleObserver(context: Context) {
        val lifeCycleObserver = object : DefaultLifecycleObserver {

            private var job: Job? = null

            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onStart(owner: LifecycleOwner) {
                // Runs on every foreground entry: the schema is downloaded only when the view
                // model says it is due, and expired contents are removed only when no activities
                // are running.
                viewModel.viewModelScope.launch {
                    if (viewModel.shouldDownloadPersonalizationSchema()) {
                        viewModel.downloadPersonalizationSchema()
                    }
                    if (viewModel.activitiesNotRunning()) {
                        viewModel.removeExpiredContents()
                    }
                }
                if (!isStarted) {
                    // The job is kept so `onPause` can cancel a pending in-app display. For
                    // example, with a null delay the job waits 2000 ms; if the app is backgrounded
                    // at 1500 ms, the cancellation stops `showInApp`.
                    job = viewModel.viewModelScope.launch {
                        isStarted = true
                        viewModel.setInappShown(false)
                        val delay = viewModel.getInAppOpenDelay() ?: 2000L
                        delay(delay)
                        if (viewModel.shouldShowInApp()) {
                            viewModel.showInApp(context)
                        }
                    }
                }
            }

            // The session is cleared first; a resumed time is recorded only when the app was
            // opened from a tapped notification, and the flag is then reset so a later resume is
            // not counted as tapped.
            override fun onResume(owner: LifecycleOwner) {
                viewModel.viewModelScope.launch {
                    viewModel.clearSession()

                    val isNotificationTapped = viewModel.isNotificationTapped()
                    PushLog.d("onResume: isNotificationTapped -->$isNotificationTapped --- wasAppKilled --> $wasAppKilled")
                    if (!viewModel.isNotificationTapped()) {
                        // Registers once per process start, because `wasAppKilled` is cleared here
                        // and only set again in `onDestroy`.
                        if (wasAppKilled) {
                            viewModel.registerClient()
                            wasAppKilled = false
                        }
                    } else {
                        viewModel.setSessionResumedTime(System.currentTimeMillis())
                        viewModel.setNotificationTapped(false)
                    }
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                try {
                    viewModel.viewModelScope.launch {
                        viewModel.setSessionPausedTime(System.currentTimeMillis())
                        // Waits for the in-app job to finish cancelling before computing the
                        // session, so no in-app message appears after backgrounding.
                        if (job?.isActive == true) {
                            job?.cancelAndJoin()
                        }

                        val currentSessionPausedTime = viewModel.getSessionPausedTime()
                        val currentSessionResumedTime = viewModel.getSessionResumedTime()
                        val duration = currentSessionPausedTime - currentSessionResumedTime

                        PushLog.d("paused at: $currentSessionPausedTime resumed at: $currentSessionResumedTime duration of: $duration")

                        // A session is sent only if a resumed time was recorded and precedes the
                        // pause. For example, resumed at 1000 and paused at 61000 sends a duration
                        // of 60000; a resumed time of 0 sends nothing.
                        if (currentSessionPausedTime > currentSessionResumedTime && currentSessionResumedTime != 0L) {
                            viewModel.sendSession(Date().time, duration)
                        }
                        // Cleared after sending so the next pause cannot report the same interval
                        // again.
                        viewModel.clearSession()
                    }
                } catch (e: Exception) {
                    PushLog.e(e)
                }

            }

            override fun onStop(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Marks the next `onResume` as a fresh start that must re-register the client.
                wasAppKilled = true
            }
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(lifeCycleObserver)
    }

    /**
     * Blocks on `getDeviceId` and discards the value; only the view model call itself is wanted
     * here.
     */
    private fun generateDeviceId() {
        getDeviceId()
    }

    private fun initKoin(application: Application, config: PushConfig, theme: PushTheme) {
        try {
            // Koin's `startKoin` throws if Koin is already started. The catch below then logs it,
            // and `injectKoinParams` is skipped for that call.
            startKoin {
                androidContext(application)
                workManagerFactory()
                modules(
                    *arrayOf(dataModule, businessModule, coreModule)
                )
            }

            injectKoinParams(config, theme)
        } catch (e: Exception) {
            PushLog.e(e)
        }
    }

    // Resolves these dependencies once so they are created with the given parameters
    private fun injectKoinParams(config: PushConfig, theme: PushTheme) {
        // Parameters are matched positionally by each module definition, so their order and types
        // must stay in step with those definitions.
        KoinJavaComponent.get<PushDataStore>(PushDataStore::class.java) {
            parametersOf(config)
        }
        KoinJavaComponent.get<PushNotificationBuilder>(PushNotificationBuilder::class.java) {
            parametersOf(theme)
        }

        // Receives the API key, the API secret, both timeouts and a trailing `false`, in that
        // order.
        KoinJavaComponent.get<OkHttpClient>(OkHttpClient::class.java) {
            parametersOf(
                config.apiKey,
                config.apiSecret,
                NETWORK_CALL_TIMEOUT,
                NETWORK_CONNECT_TIMEOUT,
                false
            )
        }

        KoinJavaComponent.get<Retrofit>(Retrofit::class.java) {
            parametersOf("https://sdk.api-host.example/v1/")
        }

        KoinJavaComponent.get<GeofenceManager>(GeofenceManager::class.java) {
            // The geofence limit from the config is fixed when the manager is first resolved here.
            parametersOf(config.activeGeofenceLimit)
        }
    }

    override fun requestGeofencePermission(activity: Activity) {
        viewModel.requestGeofencePermission(activity)
    }

    /**
     * Returns the view model's `LiveData` directly, so observers see every event it posts.
     */
    override val pushEvent: LiveData<PushEvent>
        get() = viewModel.pushEvent
}

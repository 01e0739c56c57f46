/*
 * Builds one instance of each SDK service per component. Each instance is created lazily on first
 * use and handed out through javax.inject Providers, or through accessor methods that return the
 * same objects. Scopes are opened per ClipScope through DatasourceManager: subscribe opens a scope
 * under a ScopeHandle and runs an action on its stories data source in a coroutine on the main
 * thread, and releaseScope lets that scope go.
 */
package com.torsano.di

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.torsano.data.clips.ControllerManager
import com.torsano.data.datasource.DatasourceManager
import com.torsano.data.datasource.GetSingleStoryDataSource
import com.torsano.data.datasource.ClipScope
import com.torsano.data.datasource.NoClipScope
import com.torsano.data.datasource.ShareStoryAction
import com.torsano.data.datasource.SingleStoryScope
import com.torsano.data.services.ApiKeyInterceptor
import com.torsano.data.services.InteractionServiceImpl
import com.torsano.data.services.LoggingService
import com.torsano.data.services.MemoryCache
import com.torsano.data.services.MemoryCaches
import com.torsano.data.services.SettingsServiceImpl
import com.torsano.data.services.StatusStore
import com.torsano.data.services.StoryStatusStoreImpl
import com.torsano.data.services.StorytellerInitializer
import com.torsano.data.services.StorytellerPrefs
import com.torsano.data.services.UserActivityStore
import com.torsano.data.services.UserAttributesSharedPrefs
import com.torsano.remote.api.StorytellerApi
import com.torsano.ui.search.StateHolder
import com.torsano.ui.ThemeProvider
import com.torsano.ui.link.LinkTracker
import com.torsano.ui.onboarding.OnboardingStore
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** How the app component is built; [version] is the number the content provider gives it. */
class AppFactory(val version: Int)

/**
 * The SDK's app component: one instance of each service for the process, handed out through
 * providers as the SDK's classes ask for them.
 */
internal class AppComponent(val factory: AppFactory, context: Context) {
    /**
     * Prefers the application context so that long-lived services do not hold a shorter-lived one,
     * and falls back to the given context if that is null.
     */
    val context: Context = context.applicationContext ?: context

    private val logging by lazy { LoggingService() }
    private val prefs by lazy { StorytellerPrefs(this.context) }
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others in this scope, and
     * Main.immediate starts a launch right away when the caller is already on the main thread.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }
    /**
     * Refers to apiKeyInterceptor, which is declared below. This order works because lazy builds
     * each value only on first access.
     */
    val api by lazy { StorytellerApi(prefs, apiKeyInterceptor) }
    private val apiKeyInterceptor by lazy { ApiKeyInterceptor(prefs) }
    private val settings by lazy { SettingsServiceImpl(api, logging) }
    private val interactions by lazy { InteractionServiceImpl() }
    private val storyStatusStore by lazy { StoryStatusStoreImpl(prefs) }
    private val clipStatusStore by lazy { StatusStore() }
    private val pollStatusStore by lazy { StatusStore() }
    private val quizStatusStore by lazy { StatusStore() }
    private val userActivityStore by lazy { UserActivityStore(api) }
    private val userAttributes by lazy { UserAttributesSharedPrefs(this.context) }
    /**
     * ProcessLifecycleOwner ties the initializer to the lifecycle of the whole app process, not to
     * one activity.
     */
    private val initializer by lazy { StorytellerInitializer(ProcessLifecycleOwner.get(), logging) }
    private val datasources by lazy { DatasourceManager(this) }
    private val controllers by lazy { ControllerManager(datasources) }
    /**
     * Wraps the data source of the SingleStoryScope holder, which is fetched on first access and
     * kept from then on.
     */
    private val singleStory by lazy { GetSingleStoryDataSource(datasources.holder(SingleStoryScope).dataSource) }
    val themeProvider = ThemeProvider

    /**
     * Each Provider here returns a lazy instance from above, so every get() yields the same
     * object. trackerProvider is the exception: it builds a new LinkTracker on each call.
     */
    val apiKeyInterceptorProvider = Provider { apiKeyInterceptor }
    val storytellerInitializerProvider = Provider { initializer }
    val prefsServiceProvider = Provider { prefs }
    /**
     * This is the Provider itself, not the StorytellerPrefs it returns.
     */
    val prefsService = prefsServiceProvider
    val settingsServiceProvider = Provider { settings }
    val storyStatusStoreProvider = Provider { storyStatusStore }
    val clipStatusStoreProvider = Provider { clipStatusStore }
    val pollStatusStoreProvider = Provider { pollStatusStore }
    val quizStatusStoreProvider = Provider { quizStatusStore }
    val userActivityStoreProvider = Provider { userActivityStore }
    val loggingServiceProvider = Provider { logging }
    val datasourceManagerProvider = Provider { datasources }
    val trackerProvider = Provider { LinkTracker(logging) }
    val onboardingStoreFactory by lazy { OnboardingStore.Factory(prefs) }
    val singleStoryDataSourceProvider = Provider { singleStory }
    val storytellerScopeProvider = Provider { scope }
    val userAttributesSharedPrefsProvider = Provider { userAttributes }
    val interactionServiceProvider = Provider { interactions }
    private val caches by lazy { MemoryCaches() }
    /**
     * Typed as Provider<MemoryCache> so that callers see only the interface.
     */
    val memoryCache = Provider<MemoryCache> { caches }
    val sdkState = Provider { StateHolder }

    fun appComponent() = this

    fun loggingService() = logging

    /**
     * datasourceManager, scopeManager and getDatasourceManager all return the same
     * DatasourceManager, and both controller methods below return one ControllerManager.
     */
    fun datasourceManager() = datasources

    fun scopeManager() = datasources

    fun clipsControllerManager() = controllers

    fun controllerManager() = controllers

    fun getDatasourceManager() = datasources

    /** The category screen's factories, configuration, saved state and theme changes. */
    val controllerManager = Provider { com.torsano.ui.pager.clips.categorydetails.categoryDetailsViewModelFactory() }
    /**
     * Built once, with the component. appConfig below has a getter instead, so each read builds a
     * new AppConfig with the API key current at that moment.
     */
    val presenterFactory = Instance<Any>(com.torsano.ui.pager.clips.categorydetails.PresenterFactory())
    val appConfig get() = Instance(com.torsano.ui.pager.clips.categorydetails.AppConfig(com.torsano.Storyteller.getCurrentApiKey()))
    val stateSaver = Provider { StateHolder }
    private val flows by lazy { com.torsano.ui.pager.clips.categorydetails.FlowHolder() }
    val flowHolder = Provider { flows }

    /**
     * Holds one value fixed when it is built, where a Provider is asked for its value on each
     * call.
     */
    class Instance<T>(val instance: T)

    private val screenEvents by lazy { com.torsano.ui.pager.ScreenEvents() }
    val screenEventsProvider = Provider<Any> { screenEvents }

    /** Runs [action] on [scope]'s stories, holding the scope under [handle] until [releaseScope]. */
    fun subscribe(handle: ScopeHandle, scope: ClipScope, action: ShareStoryAction) {
        // Throws ClassCastException if the opened container is not a ScopeHolder. The launch does
        // not wait, so subscribe returns before action finishes.
        val holder = datasources.openDataSourceInZone(scope, handle) as ScopeHolder
        this.scope.launch { action(holder.dataSource) }
    }

    /**
     * The counterpart of subscribe and createScopeContainer: it lets go of what they opened under
     * handle.
     */
    fun releaseScope(handle: ScopeHandle) = datasources.release(handle)

    /** The container of a named scope that lives as long as [handle]. */
    fun createScopeContainer(name: ScopeName, handle: ScopeHandle): ScopeContainer =
        datasources.openDataSourceInZone(NoClipScope, handle)
}

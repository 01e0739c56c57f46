package com.torsano

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.torsano.data.clips.ClipsControllerArgs
import com.torsano.data.datasource.DatasourceManager
import com.torsano.data.datasource.GetSingleStoryDataSource
import com.torsano.di.ScopeHandle
import com.torsano.data.datasource.SearchScope
import com.torsano.di.ServiceLocator
import com.torsano.domain.entities.Environment
import com.torsano.domain.entities.Error
import com.torsano.domain.entities.InteractionSession
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StoryPlaybackMode as PlaybackMode
import com.torsano.domain.entities.SearchFrom
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.UserInput
import com.torsano.domain.entities.UserStatusStore
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.domain.usecases.attributes.UserAttributes
import com.torsano.ui.list.StorytellerClipsView
import com.torsano.ui.list.StorytellerDelegate
import com.torsano.ui.list.StorytellerStoriesView
import com.torsano.ui.pager.ClipPagerActivity
import com.torsano.ui.search.SearchActivity
import com.torsano.ui.search.start
import com.torsano.data.clips.ClipOpenFailed
import com.torsano.data.clips.ClipSideEffect
import com.torsano.data.clips.ControllerManager
import com.torsano.data.clips.OpenClipPlayer
import com.torsano.data.clips.clipSideEffects
import com.torsano.domain.entities.theme.builders.UiTheme as Theme
import com.torsano.domain.entities.theme.builders.ThemeType
import com.torsano.data.services.SettingsService
import com.torsano.data.services.SettingsServiceImpl
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import com.torsano.data.categoryDeepLinkRegex
import com.torsano.data.collectViews
import com.torsano.data.collectionDeepLinkRegex
import com.torsano.data.parseDeepLinkUri
import com.torsano.data.storyDeepLinkRegex
import com.torsano.data.services.PrefsService
import com.torsano.data.services.StorytellerPrefs as PrefsServiceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import com.torsano.domain.entities.Error.InvalidOperationError
import com.torsano.data.services.StorytellerInitializer
import com.torsano.data.services.StoryStatusStoreImpl
import com.torsano.data.services.InteractionService
import com.torsano.data.services.InteractionServiceImpl
import com.torsano.data.services.ApiKeyInterceptor
import com.torsano.data.services.ClearStatusStoresUseCase
import com.torsano.data.services.SaveUserActivityStatusUseCase
import com.torsano.data.services.UserAttributesSharedPrefs
import com.torsano.data.services.LoggingService

/** Our API for interacting with Storyteller */
@Keep
class Storyteller {

    @Keep
    companion object {

        /**
         * A global scope handle owned by the Storyteller object
         */
        private val globalScopeHandle = ScopeHandle("Storyteller object")

        private var storytellerDelegate: StorytellerDelegate? = null

        // Our global theme
        private var theme: Theme? = null
        private var enableLogging: Boolean = false
        /**
         * All three tracking flags start enabled, matching the StorytellerEventTrackingOptions
         * defaults.
         */
        private val eventTrackingState = AtomicBoolean(true)
        private val enabledOnUserActivityOccurred = AtomicBoolean(true)
        private val enabledPersonalization = AtomicBoolean(true)

        /**
         * The current user attributes
         */
        val user: UserAttributes by lazy { getUserAttributesSharedPrefs() }

        private var eventTrackingOptions: StorytellerEventTrackingOptions = StorytellerEventTrackingOptions()

        // Checks if our SDK has been initialized
        private var isInitialized = false

        // Cancels the previous open collection job when replaced
        private var openCollectionJob: Job? = null
            set(value) {
                // Cancelling the previous job ends its flow, whose onCompletion closes that call's
                // ScopeHandle. So only the latest openCollection or openCollectionByExternalId
                // keeps running.
                field?.cancel()
                field = value
            }

        /** Backing variable for whether the player is visible or not */
        private var isPlayerVisible: Boolean = false

        /** Returns whether or not event tracking is enabled */
        val isEventTrackingEnabled: Boolean
            get() = eventTrackingState.get()

        /**
         * Returns whether or not the SDK is currently initialized
         */
        fun isInitialized(): Boolean {
            return isInitialized
        }

        /**
         * Returns whether or not the player is currently visible
         */
        fun isPlayerVisible(): Boolean {
            return isPlayerVisible
        }

        /**
         * Loading local settings is not supported, so [onFailure] is always invoked
         */
        internal fun loadLocalSettings(
            onSuccess: () -> Unit,
            onFailure: (Error) -> Unit
        ) {
            getSettingsService() as SettingsServiceImpl
            onFailure(InvalidOperationError())
        }

        /**
         * Open a Collection by its category ID.
         *
         * @param activity Activity which is launching the SDK.
         * @param category ID of the Category you want to open.
         * @param storyId Optional. If you want to open a specific Story in the list, provide the ID here.
         * @param onError Callback for any errors that occur when opening the Category.
         */
        fun openCategory(
            activity: Activity,
            category: String,
            storyId: String? = null,
            onError: (error: Error) -> Unit = { _ -> }
        ) {
            val singleDataSource = getSingleStoryDataSource()

            singleDataSource.ui.value.openedReason = OpenedReason.DEEPLINK
            val currentTheme = singleDataSource.singleStoryState.ui.theme
            // A theme already set on the single-story state is kept. Only when it is null does the
            // global or default theme apply.
            val themeToApply = currentTheme ?: globalUiThemeOrDefault()
            val mode = StorytellerListViewStyle.AUTO

            // Inside with(), theme and type resolve to the state's ui properties, not to the
            // companion's global theme.
            with(singleDataSource.singleStoryState.ui) {
                theme = themeToApply
                type = mode
            }

            val dataSource = singleDataSource.singleStoryState
            dataSource.setCategories(listOf(category))

            // Fetch the content when it cannot be opened from what is already loaded
            if (!dataSource.openFromCache(
                    activity,
                    storyId,
                    useCustomIds = false,
                    passAlongListFromConf = true,
                    preferredPlaybackMode = PlaybackMode.LIST,
                    transitioningKey = null
                )
            ) {
                dataSource.fetchStories(
                    storyId = storyId,
                    passAlongList = true,
                    onFetched = { error ->
                        if (error != null) {
                            onError(error)
                        } else {
                            dataSource.openFromCache(
                                activity,
                                storyId,
                                useCustomIds = false,
                                passAlongListFromConf = true,
                                preferredPlaybackMode = PlaybackMode.LIST,
                                transitioningKey = null
                            )
                        }
                    }
                )
            }
        }

        /**
         * Open a specific story by its external ID
         *
         * @param context Context which is launching the SDK
         * @param externalId the external ID of the story you want to open
         * @param onError Callback for any errors that occur when opening the Story.
         */
        fun openStoryByExternalId(
            context: Activity,
            externalId: String? = null,
            onError: (error: Error) -> Unit = { _ -> }
        ) {
            val singleDataSource = getSingleStoryDataSource()

            singleDataSource.ui.value.openedReason = OpenedReason.DEEPLINK
            val currentTheme = singleDataSource.singleStoryState.ui.theme
            val themeToApply = currentTheme ?: globalUiThemeOrDefault()
            val mode = StorytellerListViewStyle.AUTO

            with(singleDataSource.singleStoryState.ui) {
                theme = themeToApply
                type = mode
            }

            val dataSource = singleDataSource.singleStoryState
            dataSource.setCategories(emptyList())

            // Unlike openCategory there is no cache attempt; it always fetches first. It then
            // opens with useCustomIds = true and no story ID.
            dataSource.fetchStories(
                externalId = externalId,
                onFetched = { error ->
                    if (error != null) {
                        onError(error)
                    } else {
                        dataSource.openFromCache(
                            context,
                            null,
                            useCustomIds = true,
                            passAlongListFromConf = false,
                            preferredPlaybackMode = PlaybackMode.LIST,
                            transitioningKey = null
                        )
                    }
                }
            )
        }

        /**
         * Open a specific Page by its ID
         *
         * @param activity Context which is launching the SDK
         * @param pageId the ID of the page you want to open
         * @param onError Callback for any errors that occur when opening the Page.
         */
        fun openPage(
            activity: Activity,
            pageId: String? = null,
            onError: (error: Error) -> Unit = { _ -> }
        ) {
            val singleDataSource = getSingleStoryDataSource()
            singleDataSource.openPage(activity, pageId, onError)
        }

        /**
         * Opens a specific story by its ID
         *
         * @param activity Context which is launching the SDK
         * @param storyId the ID of the story you want to open
         * @param onError Callback for any errors that occur when opening the Story.
         */
        fun openStory(
            activity: Activity,
            storyId: String? = null,
            onError: (error: Error) -> Unit = { _ -> }
        ) {
            val singleDataSource = getSingleStoryDataSource()
            singleDataSource.openStory(activity, storyId, onError)
        }

        /**
         * Opens the clip player for a collection.
         *
         * @param activity The activity launching the player
         * @param collectionId The ID of the collection to display
         * @param clipId The optional ID of the clip within the collection
         * @param titleDrawable The optional drawable to display as the title
         * @param onError A function to handle errors that occur
         */
        fun openCollection(
            activity: Activity,
            collectionId: String,
            clipId: String? = null,
            titleDrawable: Drawable? = null,
            onError: (Error) -> Unit = {},
        ) {
            // The label uses at most the first 8 characters of each ID. A collection ID of
            // "abcdefghij" with no clip gives "openCollection abcdefgh clip null". The handle is
            // closed in onCompletion, whether the flow finishes or is cancelled.
            val scopeHandle = ScopeHandle("openCollection ${collectionId.take(8)} clip ${clipId?.take(8)}")

            val controller = getStorytellerClipsControllerManager().get(
                ClipsControllerArgs(6, collectionId, null),
                scopeHandle
            )
            controller.state.onCollectionTitleImage(titleDrawable)

            // This matches openCollectionByExternalId except for the second argument. Here it is
            // false and the ID is a clip ID; there it is true and the ID is an external ID.
            openCollectionJob = clipSideEffects(clipId, false, controller, true)
                .onEach { sideEffect -> handleOpenProgress(sideEffect, activity, onError) }
                .onCompletion { scopeHandle.close() }
                .launchIn(getStorytellerScope())
        }

        /**
         * Opens the clip player for a collection, scrolled to a clip given by its external ID.
         *
         * @param activity The activity launching the player
         * @param collectionId The ID of the collection to display
         * @param externalId The optional external id of the clip within the collection
         * @param titleDrawable The optional drawable to display as the title
         * @param onError A function to handle errors that occur
         */
        fun openCollectionByExternalId(
            activity: Activity,
            collectionId: String,
            externalId: String? = null,
            titleDrawable: Drawable? = null,
            onError: (Error) -> Unit = {},
        ) {
            val scopeHandle = ScopeHandle("openCollection ${collectionId.take(8)} clip ${externalId?.take(8)}")

            val controller = getStorytellerClipsControllerManager().get(
                ClipsControllerArgs(6, collectionId, null),
                scopeHandle
            )
            controller.state.onCollectionTitleImage(titleDrawable)

            openCollectionJob = clipSideEffects(externalId, true, controller, true)
                .onEach { sideEffect -> handleOpenProgress(sideEffect, activity, onError) }
                .onCompletion { scopeHandle.close() }
                .launchIn(getStorytellerScope())
        }

        /**
         * This is a utility function to open a Storyteller deeplink
         *
         * @param activity Context which is launching the SDK
         * @param storytellerDeepLink The full deeplink to open
         * @param onError Callback for any errors that occur when opening the deeplink.
         */
        fun openDeepLink(
            activity: Activity,
            storytellerDeepLink: String,
            onError: (error: Error) -> Unit = {}
        ) {
            // Anything that matches none of the three patterns is rejected here. The branches
            // below test category, then collection, and anything left over is handled as a story
            // link.
            if (!isStorytellerDeepLink(storytellerDeepLink)) {
                onError(Error.InvalidDeepLinkError(storytellerDeepLink))
                return
            }

            if (categoryDeepLinkRegex.matches(storytellerDeepLink)) {
                val category = if (categoryDeepLinkRegex.matches(storytellerDeepLink)) {
                    val deepLinkUri = parseDeepLinkUri(storytellerDeepLink)
                    // The category is the first path segment. A missing or blank segment leaves
                    // category null and the link is reported as invalid.
                    deepLinkUri?.pathSegments?.firstOrNull()?.takeUnless { it.isBlank() }
                } else {
                    null
                }

                if (category == null) {
                    onError(Error.InvalidDeepLinkError(storytellerDeepLink))
                    return
                }
                openCategory(activity, category, onError = onError)
                return
            }

            if (collectionDeepLinkRegex.matches(storytellerDeepLink)) {
                // first: clip ID (optional), second: collection ID
                var collectionArgs: Pair<String?, String>? = null
                if (isStorytellerDeepLink(storytellerDeepLink)) {
                    val deepLinkUri = parseDeepLinkUri(storytellerDeepLink)
                    // For https links the clip ID is read from path segment 2, otherwise from
                    // segment 1. The collection ID always comes from the collectionId query
                    // parameter.
                    val segmentIndex = if (deepLinkUri?.scheme == "https") 2 else 1
                    val collectionId = deepLinkUri.getQueryParameter("collectionId")
                    val clipId = deepLinkUri.pathSegments.getOrNull(segmentIndex)
                    // A missing or blank collectionId rejects the link. A blank or absent clip ID
                    // only becomes null, and the collection opens without a target clip.
                    if (!collectionId.isNullOrBlank()) {
                        collectionArgs = Pair(clipId?.takeUnless { it.isBlank() }, collectionId)
                    }
                }

                if (collectionArgs == null) {
                    onError(Error.InvalidDeepLinkError(storytellerDeepLink))
                    return
                }
                val clipId = collectionArgs.first
                openCollection(activity, collectionArgs.second, clipId, onError = onError)
                return
            }

            // first: story ID, second: page ID
            val storyArgs: Pair<String?, String?> = if (!isStorytellerDeepLink(storytellerDeepLink)) {
                Pair(null, null)
            } else {
                val deepLinkUri = parseDeepLinkUri(storytellerDeepLink)
                // https links shift both IDs by one segment. For https segments [a, s1, p1] the
                // story is s1 and the page p1; for a custom scheme with [s1, p1] the result is the
                // same.
                val offset = if (deepLinkUri?.scheme == "https") 1 else 0
                val storyId = deepLinkUri.pathSegments.getOrNull(offset + 0)
                val pageId = deepLinkUri.pathSegments.getOrNull(offset + 1)
                Pair(storyId, pageId)
            }
            val storyId = storyArgs.first
            val pageId = storyArgs.second

            // A page ID takes precedence and opens that page. Otherwise the story opens, even when
            // storyId is null.
            pageId?.let { getSingleStoryDataSource().openPage(activity, it, onError) }
                ?: getSingleStoryDataSource().openStory(activity, storyId, onError)
        }

        /**
         * Returns true if the given link is a story, collection or category deeplink
         *
         * @param deepLink Deeplink to validate
         */
        fun isStorytellerDeepLink(deepLink: String): Boolean {
            // matches() requires the whole string to fit a pattern. A link is accepted if any one
            // of the story, collection or category patterns matches.
            if (!storyDeepLinkRegex.matches(deepLink)) {
                if (!collectionDeepLinkRegex.matches(deepLink)) {
                    if (!categoryDeepLinkRegex.matches(deepLink)) {
                        return false
                    }
                }
            }
            return true
        }

        /**
         * Gets if we are allowing search
         * - if we have available [com.torsano.domain.settings.entities.Settings] the value of
         * [com.torsano.domain.settings.entities.Settings.enableSearch], otherwise false
         */
        fun isSearchEnabled(): Boolean {
            // Before settings have loaded, currentSettings() is null and search reports disabled.
            val settings = (getSettingsService() as SettingsServiceImpl).currentSettings() ?: return false
            return settings.enableSearch
        }

        /**
         * Opens the search screen if search is enabled
         */
        fun openSearch(activity: Activity) {
            if (isSearchEnabled()) {
                SearchActivity.start(activity, SearchFrom.INSTANCE_METHOD, SearchScope(null))
            }
        }

        /**
         * Get our current SDK version
         */
        fun getVersion() = "9.13.0"

        /**
         * Enables all event tracking options
         */
        fun enableEventTracking() {
            setEventTrackingOptions(StorytellerEventTrackingOptions())
        }

        /**
         * Disables Storyteller event tracking, keeping personalization and user activity tracking
         */
        fun disableEventTracking() {
            setEventTrackingOptions(
                StorytellerEventTrackingOptions(
                    enablePersonalization = true,
                    enableStorytellerTracking = false,
                    enableUserActivityTracking = true
                )
            )
        }

        /**
         * Initializes the SDK once the app's lifecycle is started
         *
         * @param apiKey the api key to use for the account
         * @param userInput user to initialize with (if one isn't passed in then the default user is used)
         * @param onSuccess callback that the initialization succeeded
         * @param onFailure callback that the initialization failed
         */
        fun initialize(
            apiKey: String,
            userInput: UserInput? = null,
            onSuccess: () -> Unit = {},
            onFailure: (error: Error) -> Unit = {}
        ) {
            val storytellerInitializer = getStorytellerInitializer()
            // Order: the API key is stored, then the user is set, then settings load. onSuccess or
            // onFailure fires later, from the coroutine launched in loadSettings.
            val block = {
                setCurrentApiKey(apiKey)
                setUser(userInput)
                loadSettings(onSuccess, onFailure)
            }

            val lifecycle = storytellerInitializer.lifecycleOwner.lifecycle
            // Cancelling a pending initJob means repeated initialize calls before STARTED run only
            // the latest block.
            storytellerInitializer.initJob?.cancel()
            val isStarted = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            val loggingService = storytellerInitializer.loggingService
            loggingService.log("Starting Init ${lifecycle.currentState}", "StorytellerInitializer")
            // When already STARTED, the block runs synchronously on the calling thread. Otherwise
            // it waits until the lifecycle reaches STARTED.
            if (isStarted) {
                loggingService.log("Activity already started - starting immediately", "StorytellerInitializer")
                block()
            } else {
                loggingService.log("Not yet created - scheduling launch when started", "StorytellerInitializer")
                storytellerInitializer.initJob = lifecycle.coroutineScope.launchWhenStarted {
                    block()
                }
            }
        }

        /**
         * Syncs the scroll position of all Storyteller lists in this activity
         */
        @JvmName("activityReenteredIn")
        fun activityReentered(activity: Activity) = activity.activityReentered()

        /** The extra of the category screen that names the collection its category is in. */
        const val STORYTELLER_SCOPE_KEY = "STORYTELLER_SCOPE_KEY"

        fun Activity.activityReentered() {
            val clipsRoot = window.decorView
            // The LinkedHashSet removes duplicates while keeping traversal order. Clips views are
            // synced before stories views.
            val clipsCandidates = LinkedHashSet<View>()
            collectViews(clipsCandidates, clipsRoot)
            clipsCandidates.filterIsInstance<StorytellerClipsView>().toSet().forEach {
                it.syncScrollPosition()
            }

            val storiesRoot = window.decorView
            val storiesCandidates = LinkedHashSet<View>()
            collectViews(storiesCandidates, storiesRoot)
            storiesCandidates.filterIsInstance<StorytellerStoriesView>().toSet().forEach { view ->
                view.syncScrollPosition()
            }
        }

        /** Our delegate that we can pass along to call on various observation */
        fun setStorytellerDelegate(delegate: StorytellerDelegate?) {
            storytellerDelegate = delegate
        }

        /**
         * Sets our global theme for all of storyteller
         */
        fun setTheme(theme: Theme?) {
            Storyteller.theme = theme
            ServiceLocator.appComponent?.flowHolder?.get()?.themeFlow?.tryEmit(theme)
        }

        /**
         * Get our theme
         */
        fun getTheme() = theme

        /**
         * Sets if logging should be enabled
         */
        fun setEnableLogging(value: Boolean) {
            enableLogging = value
            getLoggingService().enableLogging = value
        }

        /**
         * Sets event tracking options
         *
         * @param value the possible values
         */
        fun setEventTrackingOptions(value: StorytellerEventTrackingOptions) {
            // The three flags are stored in separate atomics. getEventTrackingOptions rebuilds its
            // result from these atomics.
            eventTrackingOptions = value
            getEnabledPersonalization().set(value.enablePersonalization)
            getEnabledOnUserActivityOccurred().set(value.enableUserActivityTracking)
            eventTrackingState.set(value.enableStorytellerTracking)
        }

        /**
         * Gets the current event tracking options
         */
        fun getEventTrackingOptions(): StorytellerEventTrackingOptions {
            val personalizationEnabled = getEnabledPersonalization().get()
            val userActivityTrackingEnabled = getEnabledOnUserActivityOccurred().get()
            val storytellerTrackingEnabled = eventTrackingState.get()
            // The arguments are positional and must follow the constructor order: personalization,
            // Storyteller tracking, user activity.
            return StorytellerEventTrackingOptions(
                personalizationEnabled,
                storytellerTrackingEnabled,
                userActivityTrackingEnabled
            )
        }

        /**
         * Gets if logging should be enabled
         */
        fun getEnableLogging() = enableLogging

        /**
         * Returns the value of [enabledPersonalization]
         */
        internal fun getEnabledPersonalization() = enabledPersonalization

        /**
         * Returns the value of [enabledOnUserActivityOccurred]
         */
        internal fun getEnabledOnUserActivityOccurred() = enabledOnUserActivityOccurred

        /**
         * Gets the current [StorytellerDelegate] we're broadcasting on
         */
        fun getStorytellerDelegate() = storytellerDelegate

        /**
         * Gets our global theme if set, otherwise the default theme
         */
        internal fun globalUiThemeOrDefault(): Theme {
            // With no global theme set, a new "default" theme is built on every call.
            return getTheme() ?: UiThemeBuilder().apply {
                name = "default"
            }.buildTheme(ThemeType.SYSTEM)
        }

        /**
         * Dismisses the Storyteller player if it's currently visible
         *
         * @param animated whether the dismissal should be animated
         * @param reason an optional reason for the dismissal
         */
        fun dismissPlayer(
            animated: Boolean = true,
            reason: String? = null
        ) {
            // This launches on the Storyteller scope and returns before the player has been
            // dismissed.
            getStorytellerScope().launch {
                getStorytellerDatasourceManager().dismissPlayer(animated, reason)
            }
        }

        /**
         * Returns the stored default user, creating and persisting a new one if none exists
         *
         * @return the UserInput for the default user details
         */
        private fun getDefaultUserDetails(): UserInput {
            val prefsService = getPrefsService() as PrefsServiceImpl
            val json = prefsService.json
            val storedUser = prefsService.sharedPrefs.getString("StorytellerPrefs.PREFS_KEY_DEFAULT_USER", "")

            val defaultUser = try {
                // A blank entry or one that fails to decode is treated as absent.
                if (!storedUser.isNullOrBlank()) {
                    json.decodeFromString<UserInput>(storedUser)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }

            // A new ID has the form "default-" plus a random UUID. It is persisted so later
            // launches reuse the same default user.
            return defaultUser ?: UserInput("default-${UUID.randomUUID()}").also { newUser ->
                // persist for subsequent launches
                val newPrefsService = getPrefsService() as PrefsServiceImpl
                newPrefsService.sharedPrefs.edit {
                    putString(
                        "StorytellerPrefs.PREFS_KEY_DEFAULT_USER",
                        newPrefsService.json.encodeToString(newUser)
                    )
                }
            }
        }

        /**
         * Sets the current user for the Storyteller account
         *
         * @param userInput the user to set (if null the default user is used)
         */
        private fun setUser(userInput: UserInput?) {
            // A null userInput falls back to the stored default user, creating one if needed.
            val mergedUser = userInput ?: getDefaultUserDetails()
            val previousUser = (getPrefsService() as PrefsServiceImpl).getSavedUser()

            // Clear everything stored for the previous user when the user changes
            if (previousUser?.externalId != mergedUser.externalId) {
                (getPrefsService() as PrefsServiceImpl).userPrefs.edit {
                    clear()
                }
                getUserAttributesSharedPrefs().sharedPrefs.edit {
                    clear()
                }

                (getInteractionService() as InteractionServiceImpl).cache.session = InteractionSession.EMPTY
                val interactionCache = (getInteractionService() as InteractionServiceImpl).cache
                interactionCache.pendingInteractions.clear()
                interactionCache.interactions.clear()

                (getPrefsService() as PrefsServiceImpl).setUserActivityStoreSaved(false)

                val clearStatusStoresUseCase = getClearStatusStoresUseCase()
                (clearStatusStoresUseCase.prefsService as PrefsServiceImpl).saveUserStatusStore(UserStatusStore.EMPTY)
                (clearStatusStoresUseCase.storyStatusStore as StoryStatusStoreImpl).clear()
                clearStatusStoresUseCase.clipStatusStore.statuses.clear()
                clearStatusStoresUseCase.pollStatusStore.statuses.clear()
                clearStatusStoresUseCase.quizStatusStore.statuses.clear()
            }

            (getPrefsService() as PrefsServiceImpl).saveUser(mergedUser)
        }

        /**
         * Gets the current user id for the Storyteller account, falling back to the stored default user
         *
         * @return the current user id
         */
        fun getCurrentUserId(): String? {
            // This falls back to the stored default user but never creates one. It returns null if
            // neither exists or the stored JSON fails to decode.
            val externalId = (getPrefsService() as PrefsServiceImpl).getSavedUser()?.externalId
            if (externalId != null) {
                return externalId
            }

            val prefsService = getPrefsService() as PrefsServiceImpl
            val json = prefsService.json
            val storedUser = prefsService.sharedPrefs.getString("StorytellerPrefs.PREFS_KEY_DEFAULT_USER", "")
            val defaultUser = try {
                if (!storedUser.isNullOrBlank()) {
                    json.decodeFromString<UserInput>(storedUser)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
            return defaultUser?.externalId
        }

        /**
         * Gets the api key for the current session
         *
         * @return the api key
         */
        fun getCurrentApiKey(): String {
            val prefsService = getPrefsService() as PrefsServiceImpl

            // This returns an empty string when no key has been saved.
            val apiKey = prefsService.sharedPrefs.getString(
                "StorytellerPrefs.PREFS_KEY_API_KEY",
                ""
            ).orEmpty()

            return apiKey
        }

        /**
         * Sets the api key for the current session
         * @param value the new api key
         */
        internal fun setCurrentApiKey(value: String) {
            val prefsService = getPrefsService() as PrefsServiceImpl

            prefsService.setApiKey(value)
        }

        /**
         * Gets the environment for the current session
         * @return the current environment
         */
        fun getCurrentEnvironment(): Environment {
            // An override holding a known serialized value wins. A missing or unknown override
            // falls through to the normal key, where any unrecognized value, including empty,
            // means PRODUCTION.
            return (getPrefsService() as PrefsServiceImpl).sharedPrefs.getString(
                "StorytellerPrefs.PREFS_KEY_ENVIRONMENT_OVERRIDE",
                null
            ).let { environmentString ->
                when (environmentString) {
                    Environment.DEV.serializedValue -> Environment.DEV
                    Environment.STAGING.serializedValue -> Environment.STAGING
                    Environment.PRODUCTION.serializedValue -> Environment.PRODUCTION
                    else -> null
                }
            } ?: (getPrefsService() as PrefsServiceImpl).sharedPrefs.getString(
                "StorytellerPrefs.PREFS_KEY_ENVIRONMENT",
                ""
            ).let { environmentString ->
                when (environmentString) {
                    Environment.DEV.serializedValue -> Environment.DEV
                    Environment.STAGING.serializedValue -> Environment.STAGING
                    else -> Environment.PRODUCTION
                }
            }
        }

        /**
         * Sets the environment for the current session
         * @param value the new environment
         */
        internal fun setCurrentEnvironment(value: Environment) {
            val prefsService = getPrefsService() as PrefsServiceImpl

            prefsService.setEnvironment(value)
        }

        /**
         * Sets whether the player is visible or not
         * @param value whether the player is visible or not
         */
        internal fun setPlayerVisible(value: Boolean) {
            isPlayerVisible = value
        }

        private fun loadSettings(
            onSuccess: () -> Unit,
            onFailure: (Error) -> Unit
        ) {
            // The settings load runs on the Storyteller scope, so callbacks arrive from that
            // scope, not from the initialize caller.
            getStorytellerScope().launch {
                val error = getSettingsService().loadSettings()
                if (error == null) {
                    settingsLoaded(onSuccess)
                } else {
                    settingsNotLoaded(onFailure, error)
                }
            }
        }

        private fun settingsLoaded(onSuccess: () -> Unit) {
            // isInitialized becomes true only after a successful settings load. A failed load
            // resets it to false even if an earlier load succeeded.
            isInitialized = true
            // The user activity store is saved in its own coroutine, which is not awaited.
            // onSuccess can run before it finishes.
            saveRemoteUserActivityStore()
            onSuccess()
        }

        private fun settingsNotLoaded(onFailure: (Error) -> Unit, error: Error) {
            isInitialized = false
            onFailure(error)
        }

        private fun saveRemoteUserActivityStore() {
            getStorytellerScope().launch {
                getSaveUserActivityStatusUseCase().execute()
            }
        }

        private fun getApiKeyInterceptor(): ApiKeyInterceptor {
            return ServiceLocator.requireAppComponent().apiKeyInterceptorProvider.get()
        }

        private fun getStorytellerInitializer(): StorytellerInitializer {
            return ServiceLocator.requireAppComponent().storytellerInitializerProvider.get()
        }

        /**
         * Gets the storyteller clips controller manager
         */
        private fun getStorytellerClipsControllerManager(): ControllerManager {
            return ServiceLocator.requireAppComponent().clipsControllerManager()
        }

        /**
         * Gets the datasource manager
         */
        private fun getStorytellerDatasourceManager(): DatasourceManager {
            return ServiceLocator.requireAppComponent().datasourceManager()
        }

        /**
         * Gets the prefs service
         */
        private fun getPrefsService(): PrefsService {
            return ServiceLocator.requireAppComponent().prefsServiceProvider.get()
        }

        /**
         * Gets the settings service
         */
        private fun getSettingsService(): SettingsService = ServiceLocator.requireAppComponent().settingsServiceProvider.get()

        /**
         * Gets a clear status stores use case
         */
        private fun getClearStatusStoresUseCase(): ClearStatusStoresUseCase {
            // A new use case is built on each call from the current providers.
            val component = ServiceLocator.requireAppComponent()
            return ClearStatusStoresUseCase(
                component.prefsServiceProvider.get(),
                component.storyStatusStoreProvider.get(),
                component.clipStatusStoreProvider.get(),
                component.pollStatusStoreProvider.get(),
                component.quizStatusStoreProvider.get()
            )
        }

        /**
         * Gets a user activity status use case
         */
        private fun getSaveUserActivityStatusUseCase(): SaveUserActivityStatusUseCase {
            val component = ServiceLocator.requireAppComponent()
            return SaveUserActivityStatusUseCase(
                component.userActivityStoreProvider.get(),
                component.prefsServiceProvider.get(),
                component.storyStatusStoreProvider.get(),
                component.loggingServiceProvider.get(),
                component.quizStatusStoreProvider.get(),
            )
        }

        /**
         * Gets the logging service
         */
        private fun getLoggingService(): LoggingService = ServiceLocator.requireAppComponent().loggingService()

        /**
         * Gets the datasource
         */
        private fun getSingleStoryDataSource(): GetSingleStoryDataSource =
            ServiceLocator.requireAppComponent().singleStoryDataSourceProvider.get()

        /**
         * Gets the scope that Storyteller work is launched on
         */
        private fun getStorytellerScope(): CoroutineScope {
            return ServiceLocator.requireAppComponent().storytellerScopeProvider.get()
        }

        /**
         * Obtains the shared prefs holding the user attributes
         */
        fun getUserAttributesSharedPrefs(): UserAttributesSharedPrefs {
            return ServiceLocator.requireAppComponent().userAttributesSharedPrefsProvider.get()
        }

        private fun getInteractionService(): InteractionService {
            return ServiceLocator.requireAppComponent().interactionServiceProvider.get()
        }

        /**
         * Handles a side effect emitted while opening a collection
         *
         * @param clipSideEffect the side effect to handle
         * @param activity the activity launching the player
         * @param onError lambda for when an error occurs
         */
        private suspend fun handleOpenProgress(
            clipSideEffect: ClipSideEffect,
            activity: Activity,
            onError: (error: Error) -> Unit
        ) {
            if (clipSideEffect is OpenClipPlayer) {
                ClipPagerActivity.start(
                    activity,
                    clipSideEffect.dataSource,
                    clipSideEffect.key,
                    false,
                    null,
                    null
                )
            } else if (clipSideEffect is ClipOpenFailed) {
                // Error callbacks are switched to Dispatchers.Main.immediate, so callers may touch
                // UI from onError. Side effects other than OpenClipPlayer and ClipOpenFailed are
                // ignored.
                withContext(Dispatchers.Main.immediate) {
                    onError(clipSideEffect.error)
                }
            }
        }

        /**
         *  Grabs the Storyteller particular scoped handle
         */
        internal fun getGlobalScopeHandle() = globalScopeHandle
    }

    /**
     * All options default to true. enableEventTracking relies on this to turn everything on.
     */
    @Keep
    data class StorytellerEventTrackingOptions(
        val enablePersonalization: Boolean = true,
        val enableStorytellerTracking: Boolean = true,
        val enableUserActivityTracking: Boolean = true
    )
}

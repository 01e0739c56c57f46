package com.ixsafen.blazesdk.features.stories.widgets.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ixsafen.blazesdk.ads.models.ui.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickParams
import com.ixsafen.blazesdk.extentions.blazeDeepCopy
import com.ixsafen.blazesdk.features.stories.models.configuration.BlazeStoriesPlaybackConfiguration
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.stories.players.ui.StoriesPlayerActivity
import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl
import com.ixsafen.blazesdk.features.stories.widgets.WidgetStoriesContract
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemCustomMapping
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStyleOverrides
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.ixsafen.blazesdk.widgets.models.BlazeWidgetPlayFrom
import com.ixsafen.blazesdk.widgets.ui.BlazeBaseWidget
import unnamed.OriginTrigger
import unnamed.PlaybackConfiguration
import unnamed.PlayerSessionTracker
import unnamed.StoriesController
import unnamed.StoriesPlayerActivityArgs
import unnamed.WidgetAction
import unnamed.WidgetState.ListState
import unnamed.isJobActive
import unnamed.safeViewModelScopeIO
import unnamed.valueOrNull

/**
 * Base for story widgets backed by a StoriesController view model. Subclasses supply the layout,
 * while initialization, player launch and configuration updates are handled here.
 */
internal abstract class BlazeBaseStoryWidget : BlazeBaseWidget<StoryModel, StoriesController>,
    WidgetStoriesContract {

    /**
     * Holds configureWidget so that both the immediate and the deferred init paths can call it
     * with an explicit widget.
     */
    internal companion object {
        /**
         * @suppress
         */
        const val INITIAL_INDEX = 0

        /**
         * Shared by initWidget and AttachStateListener so both paths run the same steps in the
         * same order. The order is: create the view model, initialize it, set style and playback,
         * start collectors, load or show stories, then notify.
         */
        fun configureWidget(
            widget: BlazeBaseStoryWidget,
            widgetLayout: BlazeWidgetLayout,
            playerStyle: BlazeStoryPlayerStyle?,
            playbackConfiguration: BlazeStoriesPlaybackConfiguration?,
            dataSource: BlazeDataSourceType,
            cachingLevel: BlazeCachingLevel,
            widgetId: String,
            widgetRemoteIdentifier: String?,
            widgetDelegate: BlazeWidgetDelegate,
            shouldOrderWidgetByReadStatus: Boolean,
            perItemStyleOverrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides>,
            onWidgetItemClickHandler: ((BlazeWidgetItemClickParams) -> BlazeWidgetItemClickHandlerState)?
        ) {
            // Initialize ViewModel
            widget.initViewModel(StoriesController::class.java, widgetId)
            // Read only after initViewModel, which creates the view model for this widgetId.
            val viewModel = widget.viewModel

            // Common initialization
            viewModel.init(
                widgetId = widgetId,
                widgetRemoteIdentifier = widgetRemoteIdentifier,
                dataSource = dataSource,
                cachingLevel = cachingLevel,
                delegate = widgetDelegate,
                shouldOrderWidgetByReadStatus = shouldOrderWidgetByReadStatus,
                perItemStyleOverrides = BlazeBaseWidget.copyStyleOverrides(perItemStyleOverrides),
                onWidgetItemClickHandler = onWidgetItemClickHandler,
                layoutStyle = widgetLayout.blazeDeepCopy()
            )

            // A null style leaves the field null, so playerStyle falls back to
            // BlazeSDK.defaultStoryPlayerStyle on each read.
            viewModel.playerStyle = playerStyle?.blazeDeepCopy()
            // Only bufferingSpinnerDelayMs and ads are carried into the internal type. A null
            // argument leaves the field null, so the playbackConfiguration getter falls back to
            // the SDK default.
            viewModel.playbackConfiguration = playbackConfiguration?.let {
                PlaybackConfiguration(
                    bufferingSpinnerDelayMs = it.bufferingSpinnerDelayMs,
                    ads = it.ads
                )
            }

            // Start the background jobs unless they are already running
            if (!isJobActive(viewModel.storiesUpdatesJob)) {
                viewModel.storiesUpdatesJob = viewModel.safeViewModelScopeIO {
                    viewModel.collectStoriesUpdates()
                }
            }
            if (!isJobActive(viewModel.playerUpdatesJob)) {
                viewModel.playerUpdatesJob = viewModel.safeViewModelScopeIO {
                    viewModel.collectPlayerUpdates()
                }
            }

            // Common loading logic: reload, reuse cached stories or show the already loaded ones
            if (valueOrNull(viewModel.reloadRequest) != null) {
                viewModel.loadStories(false)
            } else {
                val listState = viewModel.state.value
                // A changed data source forces a fresh load even when cached or already loaded
                // items exist, so items from the previous source are not shown again. This check
                // comes before the Pending and Loaded branches for that reason.
                if (StoriesRepositoryImpl.hasDataSourceChanged(
                        viewModel.widgetId,
                        viewModel.dataSource,
                        viewModel.previousDataSource,
                        viewModel.widgetId
                    )
                ) {
                    viewModel.loadStories(false)
                } else if (listState is ListState.Pending) {
                    // Cached stories are looked up by widgetId alone, so widgets that share an id
                    // share this cache.
                    val cachedStories = StoriesRepositoryImpl.getCachedStories(viewModel.widgetId)
                    if (cachedStories.isNotEmpty()) {
                        viewModel.showStories(cachedStories)
                    } else {
                        viewModel.loadStories(false)
                    }
                } else if (listState is ListState.Loaded) {
                    viewModel.showStories(listState.items)
                }
            }

            // Called last, so anything it triggers sees a fully configured view model and loading
            // already started.
            widget.onInitialized()
        }
    }

    /**
     * Standard Android view constructor. The shorter constructors delegate here with 0, meaning no
     * default style attribute or resource.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : this(context, attrs, defStyleAttr, 0)

    constructor(
        context: Context
    ) : this(context, null, 0, 0)

    /**
     * Read only when the player is launched, so updateAdsConfigType affects the next launch and
     * not a player already open.
     */
    private var adsConfigType: BlazeStoriesAdsConfigType =
        BlazeStoriesAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG

    /**
     * Recomputed on every read. When no configuration was given, a change to
     * BlazeSDK.defaultStoriesPlaybackConfiguration applies to the next read, including the next
     * player launch.
     */
    val playbackConfiguration: PlaybackConfiguration
        get() = viewModel.playbackConfiguration
            ?: BlazeSDK.defaultStoriesPlaybackConfiguration.let {
                PlaybackConfiguration(
                    bufferingSpinnerDelayMs = it.bufferingSpinnerDelayMs,
                    ads = it.ads
                )
            }

    override fun getCurrentPlaybackConfiguration(): BlazeStoriesPlaybackConfiguration? {
        // Returns null before initialization. After it, the result is the effective configuration,
        // given or SDK default, converted back to the public type.
        return if (isInitialized()) playbackConfiguration?.let {
            BlazeStoriesPlaybackConfiguration(
                bufferingSpinnerDelayMs = it.bufferingSpinnerDelayMs,
                ads = it.ads
            )
        } else null
    }

    /**
     * Same fallback rule as playbackConfiguration: the SDK default is read each time the view
     * model holds no style.
     */
    val playerStyle: BlazeStoryPlayerStyle get() = viewModel.playerStyle ?: BlazeSDK.defaultStoryPlayerStyle

    /**
     * Null before initialization. After it, the result is a deep copy of the effective style,
     * given or SDK default.
     */
    override fun getCurrentPlayerStyle(): BlazeStoryPlayerStyle? = if (isInitialized())
        playerStyle.blazeDeepCopy()
    else null

    /**
     * Every launch builds its arguments from current values. Style, playback configuration and ads
     * type changed after launch reach only the next launch. widgetId also serves as entryPointId,
     * and each launch gets a new PlayerSessionTracker for its origin trigger.
     */
    final override fun launchStoriesPlayer(storyId: String, originTrigger: OriginTrigger) {
        val args = StoriesPlayerActivityArgs(
            playerStyle = playerStyle,
            entryId = viewModel.widgetId,
            broadcasterId = viewModel.widgetId,
            analyticsLabelExpressionRepresentation = viewModel.dataSource.analyticsLabelExpressionRepresentation,
            widgetType = widgetType,
            playerSessionTracker = PlayerSessionTracker(originTrigger),
            storiesAdsConfigType = adsConfigType,
            storyId = storyId,
            widgetCachingLevel = viewModel.cachingLevel,
            clientSourceId = viewModel.playerSource,
            playbackConfiguration = playbackConfiguration,
            widgetBuilderMetadata = viewModel.extraParams
        )
        StoriesPlayerActivity.launch(context, args)
    }

    // The last argument of WidgetAction selects which action runs
    override fun play(from: BlazeWidgetPlayFrom) {
        runWhenReady(WidgetAction(from, this, 19))
    }

    /**
     * Stored at once, unlike the other update methods, which go through runWhenReady.
     */
    override fun updateAdsConfigType(storiesAdsConfigType: BlazeStoriesAdsConfigType) {
        this.adsConfigType = storiesAdsConfigType
    }

    override fun updatePlaybackConfiguration(playbackConfiguration: BlazeStoriesPlaybackConfiguration) {
        // The update goes through runWhenReady rather than writing the view model directly.
        runWhenReady(WidgetAction(this, playbackConfiguration, 18))
    }

    override fun updatePlayerStyle(playerStyle: BlazeStoryPlayerStyle) {
        // The update goes through runWhenReady rather than writing the view model directly.
        runWhenReady(WidgetAction(this, playerStyle, 20))
    }

    override fun play() {
        // Starts from INITIAL_INDEX, the first item at index 0.
        play(BlazeWidgetPlayFrom.Index(INITIAL_INDEX))
    }

    /**
     * Initializes the widget with the provided parameters.
     *
     * This method binds the widget to data from the specified data source and applies styling via the provided `BlazeWidgetLayout`.
     *
     * - If the view is already attached to the window, the initialization is executed immediately.
     * - If the view is not yet attached, the initialization is deferred until it is attached.
     *
     * @param widgetLayout Defines the layout and visual structure of the widget.
     * @param dataSource The data source that supplies the data required to populate the widget.
     * @param cachingLevel Specifies the caching strategy to be used for storing widget data. Defaults to [BlazeSDK.cachingLevel].
     * @param widgetId A unique ID for each individual widget.
     * @param widgetRemoteIdentifier An optional remote identifier of the widget.
     * @param widgetDelegate A delegate for handling events and responses related to the widget.
     * @param playerStyle Defines the visual style of the player. If not set, [BlazeSDK.defaultStoryPlayerStyle] will be used by default.
     * @param playbackConfiguration Optional configuration settings for playback behavior. If not provided, [BlazeSDK.defaultStoriesPlaybackConfiguration] will be used by default.
     * @param shouldOrderWidgetByReadStatus Optional boolean indicating whether the widget should be ordered by read status. Defaults to `true`.
     * @param perItemStyleOverrides Optional map of per-item style overrides. Defaults to an empty map.
     * @param onWidgetItemClickHandler Optional handler for widget item clicks. It receives a [BlazeWidgetItemClickParams] object and returns a [BlazeWidgetItemClickHandlerState].
     */
    fun initWidget(
        widgetLayout: BlazeWidgetLayout,
        playerStyle: BlazeStoryPlayerStyle? = null,
        playbackConfiguration: BlazeStoriesPlaybackConfiguration? = null,
        dataSource: BlazeDataSourceType,
        cachingLevel: BlazeCachingLevel = BlazeSDK.cachingLevel,
        widgetId: String,
        widgetRemoteIdentifier: String? = null,
        widgetDelegate: BlazeWidgetDelegate,
        shouldOrderWidgetByReadStatus: Boolean = true,
        perItemStyleOverrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides> = emptyMap(),
        onWidgetItemClickHandler: ((BlazeWidgetItemClickParams) -> BlazeWidgetItemClickHandlerState)? = null
    ) {
        // Each call made while detached adds its own listener. Two calls before attach therefore
        // both run configureWidget once the view is attached.
        if (isAttachedToWindow) {
            configureWidget(
                this,
                widgetLayout,
                playerStyle,
                playbackConfiguration,
                dataSource,
                cachingLevel,
                widgetId,
                widgetRemoteIdentifier,
                widgetDelegate,
                shouldOrderWidgetByReadStatus,
                perItemStyleOverrides,
                onWidgetItemClickHandler
            )
        } else {
            addOnAttachStateChangeListener(
                AttachStateListener(
                    this,
                    this,
                    widgetLayout,
                    playerStyle,
                    playbackConfiguration,
                    dataSource,
                    cachingLevel,
                    widgetId,
                    widgetRemoteIdentifier,
                    widgetDelegate,
                    shouldOrderWidgetByReadStatus,
                    perItemStyleOverrides,
                    onWidgetItemClickHandler
                )
            )
        }
    }

    /**
     * Holds every initWidget argument, and strong references to the widget and callbacks, until
     * the view is first attached to a window.
     */
    private class AttachStateListener(
        private val attachedView: View,
        private val widget: BlazeBaseStoryWidget,
        private val widgetLayout: BlazeWidgetLayout,
        private val playerStyle: BlazeStoryPlayerStyle?,
        private val playbackConfiguration: BlazeStoriesPlaybackConfiguration?,
        private val dataSource: BlazeDataSourceType,
        private val cachingLevel: BlazeCachingLevel,
        private val widgetId: String,
        private val widgetRemoteIdentifier: String?,
        private val widgetDelegate: BlazeWidgetDelegate,
        private val shouldOrderWidgetByReadStatus: Boolean,
        private val perItemStyleOverrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides>,
        private val onWidgetItemClickHandler: ((BlazeWidgetItemClickParams) -> BlazeWidgetItemClickHandlerState)?,
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            // The listener removes itself before configuring, which makes it one-shot. A later
            // detach and re-attach does not run initialization again.
            attachedView.removeOnAttachStateChangeListener(this)
            configureWidget(
                widget,
                widgetLayout,
                playerStyle,
                playbackConfiguration,
                dataSource,
                cachingLevel,
                widgetId,
                widgetRemoteIdentifier,
                widgetDelegate,
                shouldOrderWidgetByReadStatus,
                perItemStyleOverrides,
                onWidgetItemClickHandler
            )
        }

        /**
         * Detach is ignored. If the view is never attached, the stored arguments stay held and
         * configureWidget never runs.
         */
        override fun onViewDetachedFromWindow(view: View) = Unit
    }

    /**
     * Initializes the widget with the provided parameters.
     *
     * This method binds the widget to data from the specified data source and applies styling via the provided `BlazeWidgetLayout`.
     *
     * - If the view is already attached to the window, the initialization is executed immediately.
     * - If the view is not yet attached, the initialization is deferred until it is attached.
     *
     * @param widgetLayout Defines the layout and visual structure of the widget.
     * @param dataSource The data source that supplies the data required to populate the widget.
     * @param widgetId A unique ID for each individual widget.
     * @param widgetDelegate A delegate for handling events and responses related to the widget.
     */
    fun initWidget(
        widgetLayout: BlazeWidgetLayout,
        dataSource: BlazeDataSourceType,
        widgetId: String,
        widgetDelegate: BlazeWidgetDelegate
    ) {
        // Same as the full initWidget with cachingLevel set to BlazeSDK.cachingLevel, no player
        // style or playback configuration, no remote identifier, ordering by read status, no
        // overrides and no click handler.
        initWidget(
            widgetLayout = widgetLayout,
            dataSource = dataSource,
            widgetId = widgetId,
            widgetDelegate = widgetDelegate,
            cachingLevel = BlazeSDK.cachingLevel
        )
    }

    /**
     * Initializes the widget with the provided parameters.
     *
     * This method binds the widget to data from the specified data source and applies styling via the provided `BlazeWidgetLayout`.
     *
     * - If the view is already attached to the window, the initialization is executed immediately.
     * - If the view is not yet attached, the initialization is deferred until it is attached.
     *
     * @param widgetLayout Defines the layout and visual structure of the widget.
     * @param playerStyle Defines the visual style of the player. If not set, [BlazeSDK.defaultStoryPlayerStyle] will be used by default.
     * @param dataSource The data source that supplies the data required to populate the widget.
     * @param widgetId A unique ID for each individual widget.
     * @param widgetDelegate A delegate for handling events and responses related to the widget.
     */
    fun initWidget(
        widgetLayout: BlazeWidgetLayout,
        playerStyle: BlazeStoryPlayerStyle?,
        dataSource: BlazeDataSourceType,
        widgetId: String,
        widgetDelegate: BlazeWidgetDelegate
    ) {
        // Adds playerStyle; the other omitted arguments take the same defaults as the shortest
        // overload.
        initWidget(
            widgetLayout = widgetLayout,
            playerStyle = playerStyle,
            dataSource = dataSource,
            widgetId = widgetId,
            widgetDelegate = widgetDelegate,
            cachingLevel = BlazeSDK.cachingLevel
        )
    }

    /**
     * Initializes the widget with the provided parameters.
     *
     * This method binds the widget to data from the specified data source and applies styling via the provided `BlazeWidgetLayout`.
     *
     * - If the view is already attached to the window, the initialization is executed immediately.
     * - If the view is not yet attached, the initialization is deferred until it is attached.
     *
     * @param widgetLayout Defines the layout and visual structure of the widget.
     * @param playerStyle Defines the visual style of the player. If not set, [BlazeSDK.defaultStoryPlayerStyle] will be used by default.
     * @param playbackConfiguration Optional configuration settings for playback behavior. If not provided, [BlazeSDK.defaultStoriesPlaybackConfiguration] will be used by default.
     * @param dataSource The data source that supplies the data required to populate the widget.
     * @param widgetId A unique ID for each individual widget.
     * @param widgetDelegate A delegate for handling events and responses related to the widget.
     */
    fun initWidget(
        widgetLayout: BlazeWidgetLayout,
        playerStyle: BlazeStoryPlayerStyle?,
        playbackConfiguration: BlazeStoriesPlaybackConfiguration?,
        dataSource: BlazeDataSourceType,
        widgetId: String,
        widgetDelegate: BlazeWidgetDelegate
    ) {
        // Adds playbackConfiguration; the other omitted arguments take the same defaults as the
        // shortest overload.
        initWidget(
            widgetLayout = widgetLayout,
            playerStyle = playerStyle,
            playbackConfiguration = playbackConfiguration,
            dataSource = dataSource,
            widgetId = widgetId,
            widgetDelegate = widgetDelegate,
            cachingLevel = BlazeSDK.cachingLevel
        )
    }

    /**
     * Initializes the widget with the provided parameters.
     *
     * This method binds the widget to data from the specified data source and applies styling via the provided `BlazeWidgetLayout`.
     *
     * - If the view is already attached to the window, the initialization is executed immediately.
     * - If the view is not yet attached, the initialization is deferred until it is attached.
     *
     * @param widgetLayout Defines the layout and visual structure of the widget.
     * @param playerStyle Defines the visual style of the player. If not set, [BlazeSDK.defaultStoryPlayerStyle] will be used by default.
     * @param playbackConfiguration Optional configuration settings for playback behavior. If not provided, [BlazeSDK.defaultStoriesPlaybackConfiguration] will be used by default.
     * @param dataSource The data source that supplies the data required to populate the widget.
     * @param cachingLevel Specifies the caching strategy to be used for storing widget data.
     * @param widgetId A unique ID for each individual widget.
     * @param widgetDelegate A delegate for handling events and responses related to the widget.
     */
    fun initWidget(
        widgetLayout: BlazeWidgetLayout,
        playerStyle: BlazeStoryPlayerStyle?,
        playbackConfiguration: BlazeStoriesPlaybackConfiguration?,
        dataSource: BlazeDataSourceType,
        cachingLevel: BlazeCachingLevel,
        widgetId: String,
        widgetDelegate: BlazeWidgetDelegate
    ) {
        // The remote identifier is passed as null. Ordering by read status stays true, with no
        // overrides and no click handler.
        initWidget(
            widgetLayout = widgetLayout,
            playerStyle = playerStyle,
            playbackConfiguration = playbackConfiguration,
            dataSource = dataSource,
            cachingLevel = cachingLevel,
            widgetId = widgetId,
            widgetDelegate = widgetDelegate,
            widgetRemoteIdentifier = null
        )
    }

    /**
     * Initializes the widget with the provided parameters.
     *
     * This method binds the widget to data from the specified data source and applies styling via the provided `BlazeWidgetLayout`.
     *
     * - If the view is already attached to the window, the initialization is executed immediately.
     * - If the view is not yet attached, the initialization is deferred until it is attached.
     *
     * @param widgetLayout Defines the layout and visual structure of the widget.
     * @param playerStyle Defines the visual style of the player. If not set, [BlazeSDK.defaultStoryPlayerStyle] will be used by default.
     * @param playbackConfiguration Optional configuration settings for playback behavior. If not provided, [BlazeSDK.defaultStoriesPlaybackConfiguration] will be used by default.
     * @param dataSource The data source that supplies the data required to populate the widget.
     * @param cachingLevel Specifies the caching strategy to be used for storing widget data.
     * @param widgetId A unique ID for each individual widget.
     * @param widgetRemoteIdentifier An optional remote identifier of the widget.
     * @param widgetDelegate A delegate for handling events and responses related to the widget.
     */
    fun initWidget(
        widgetLayout: BlazeWidgetLayout,
        playerStyle: BlazeStoryPlayerStyle?,
        playbackConfiguration: BlazeStoriesPlaybackConfiguration?,
        dataSource: BlazeDataSourceType,
        cachingLevel: BlazeCachingLevel,
        widgetId: String,
        widgetRemoteIdentifier: String?,
        widgetDelegate: BlazeWidgetDelegate
    ) {
        // Ordering by read status is fixed to true, matching the default of the full initWidget.
        initWidget(
            widgetLayout = widgetLayout,
            playerStyle = playerStyle,
            playbackConfiguration = playbackConfiguration,
            dataSource = dataSource,
            cachingLevel = cachingLevel,
            widgetId = widgetId,
            widgetRemoteIdentifier = widgetRemoteIdentifier,
            widgetDelegate = widgetDelegate,
            shouldOrderWidgetByReadStatus = true
        )
    }

    /**
     * Initializes the widget with the provided parameters.
     *
     * This method binds the widget to data from the specified data source and applies styling via the provided `BlazeWidgetLayout`.
     *
     * - If the view is already attached to the window, the initialization is executed immediately.
     * - If the view is not yet attached, the initialization is deferred until it is attached.
     *
     * @param widgetLayout Defines the layout and visual structure of the widget.
     * @param playerStyle Defines the visual style of the player. If not set, [BlazeSDK.defaultStoryPlayerStyle] will be used by default.
     * @param playbackConfiguration Optional configuration settings for playback behavior. If not provided, [BlazeSDK.defaultStoriesPlaybackConfiguration] will be used by default.
     * @param dataSource The data source that supplies the data required to populate the widget.
     * @param cachingLevel Specifies the caching strategy to be used for storing widget data.
     * @param widgetId A unique ID for each individual widget.
     * @param widgetRemoteIdentifier An optional remote identifier of the widget.
     * @param widgetDelegate A delegate for handling events and responses related to the widget.
     * @param shouldOrderWidgetByReadStatus Boolean indicating whether the widget should be ordered by read status.
     */
    fun initWidget(
        widgetLayout: BlazeWidgetLayout,
        playerStyle: BlazeStoryPlayerStyle?,
        playbackConfiguration: BlazeStoriesPlaybackConfiguration?,
        dataSource: BlazeDataSourceType,
        cachingLevel: BlazeCachingLevel,
        widgetId: String,
        widgetRemoteIdentifier: String?,
        widgetDelegate: BlazeWidgetDelegate,
        shouldOrderWidgetByReadStatus: Boolean
    ) {
        // Passes an empty override map, so no item gets a per-item style override.
        initWidget(
            widgetLayout = widgetLayout,
            playerStyle = playerStyle,
            playbackConfiguration = playbackConfiguration,
            dataSource = dataSource,
            cachingLevel = cachingLevel,
            widgetId = widgetId,
            widgetRemoteIdentifier = widgetRemoteIdentifier,
            widgetDelegate = widgetDelegate,
            shouldOrderWidgetByReadStatus = shouldOrderWidgetByReadStatus,
            perItemStyleOverrides = emptyMap()
        )
    }

    /**
     * Initializes the widget with the provided parameters.
     *
     * This method binds the widget to data from the specified data source and applies styling via the provided `BlazeWidgetLayout`.
     *
     * - If the view is already attached to the window, the initialization is executed immediately.
     * - If the view is not yet attached, the initialization is deferred until it is attached.
     *
     * @param widgetLayout Defines the layout and visual structure of the widget.
     * @param playerStyle Defines the visual style of the player. If not set, [BlazeSDK.defaultStoryPlayerStyle] will be used by default.
     * @param playbackConfiguration Optional configuration settings for playback behavior. If not provided, [BlazeSDK.defaultStoriesPlaybackConfiguration] will be used by default.
     * @param dataSource The data source that supplies the data required to populate the widget.
     * @param cachingLevel Specifies the caching strategy to be used for storing widget data.
     * @param widgetId A unique ID for each individual widget.
     * @param widgetRemoteIdentifier An optional remote identifier of the widget.
     * @param widgetDelegate A delegate for handling events and responses related to the widget.
     * @param shouldOrderWidgetByReadStatus Boolean indicating whether the widget should be ordered by read status.
     * @param perItemStyleOverrides Map of per-item style overrides.
     */
    fun initWidget(
        widgetLayout: BlazeWidgetLayout,
        playerStyle: BlazeStoryPlayerStyle?,
        playbackConfiguration: BlazeStoriesPlaybackConfiguration?,
        dataSource: BlazeDataSourceType,
        cachingLevel: BlazeCachingLevel,
        widgetId: String,
        widgetRemoteIdentifier: String?,
        widgetDelegate: BlazeWidgetDelegate,
        shouldOrderWidgetByReadStatus: Boolean,
        perItemStyleOverrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides>
    ) {
        // No click handler is installed. Every other argument is forwarded as given.
        initWidget(
            widgetLayout = widgetLayout,
            playerStyle = playerStyle,
            playbackConfiguration = playbackConfiguration,
            dataSource = dataSource,
            cachingLevel = cachingLevel,
            widgetId = widgetId,
            widgetRemoteIdentifier = widgetRemoteIdentifier,
            widgetDelegate = widgetDelegate,
            shouldOrderWidgetByReadStatus = shouldOrderWidgetByReadStatus,
            perItemStyleOverrides = perItemStyleOverrides,
            onWidgetItemClickHandler = null
        )
    }
}

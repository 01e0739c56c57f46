/*
 * Hosts moments playback full screen in one of two modes, chosen by the momentsPlayerTabsMode
 * intent extra: a single player built from a parcelled MomentsPlayerActivityArgs, or a tabbed
 * container built from MomentsTabsArgs that the Launcher companion holds in memory. The Launcher
 * stores the arguments, starts the activity with FLAG_ACTIVITY_REORDER_TO_FRONT and clears session
 * state. Both onCreate and onNewIntent go through loadPlayer, which dismisses the current
 * PlayerHandle before building the next one. The activity passes itself to either player as
 * listener and ads manager, and onDestroy dismisses whatever handle is still active.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.ixsafen.blazesdk.features.moments.container.tabs.BlazeMomentsPlayerContainerTabs
import com.ixsafen.blazesdk.features.moments.models.configuration.BlazeMomentsPlaybackConfiguration
import com.ixsafen.blazesdk.features.moments.widgets.tabs.BlazeMomentsWidgetTabsConfiguration
import java.util.concurrent.atomic.AtomicReference
import unnamed.ActivityBinding
import unnamed.ActivityHelper
import unnamed.BindingFactory
import unnamed.BlazeBaseActivity
import unnamed.DefaultStyles
import unnamed.FullscreenAdOverlay
import unnamed.MomentsPlayerActivityArgs
import unnamed.MomentsPlayerSetup
import unnamed.MomentsPlayerView
import unnamed.MomentsTabsArgs
import unnamed.PlayerBackPressedCallback
import unnamed.PlayerEvent
import unnamed.PlayerHandle
import unnamed.PlayerListenerHelper
import unnamed.SDKStorage
import unnamed.SessionWatcher
import unnamed.TabsPlayerHolder
import com.ixsafen.blazesdk.utils.ViewUtils

/**
 * Full-screen activity that hosts either a single moments player or a tabbed moments player container.
 */
internal class MomentsPlayerActivity : BlazeBaseActivity(BindingFactory.MOMENTS_PLAYER) {
    /**
     * Only the DISMISS_MOMENTS_PLAYER event counts as a dismiss action for this activity; every
     * other player event returns false.
     */
    override fun dismissActionEventFilter(event: PlayerEvent): Boolean = event == PlayerEvent.DISMISS_MOMENTS_PLAYER

    /**
     * Holds the single player currently shown, either a FullscreenAdOverlay or a TabsPlayerHolder;
     * null before the first load and after teardown.
     */
    private var activePlayer: PlayerHandle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(this)
        onBackPressedDispatcher.addCallback(this, PlayerBackPressedCallback(this))
        blazePlayerListener = PlayerListenerHelper(this)
        loadPlayer(savedInstanceState)
    }

    private fun loadPlayer(savedInstanceState: Bundle?) {
        // Because REORDER_TO_FRONT can reuse an existing instance, a new intent may arrive while a
        // player is showing. The old one is dismissed first so that two players never share the
        // container.
        activePlayer?.dismiss()
        activePlayer = null
        if (intent?.getBooleanExtra("momentsPlayerTabsMode", false) == true) {
            loadTabsPlayer()
        } else {
            loadStoriesPlayer(savedInstanceState)
        }
    }

    private fun loadStoriesPlayer(savedInstanceState: Bundle?) {
        // The stories player needs this parcel. If the extra is missing or of another type, the
        // method returns and adds nothing to the container.
        val momentsArgs: MomentsPlayerActivityArgs? = intent?.extras?.let {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("momentsPlayerActivityArgs", MomentsPlayerActivityArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("momentsPlayerActivityArgs") as? MomentsPlayerActivityArgs
            }
        }
        if (momentsArgs == null) return
        val container = (binding as ActivityBinding).playerContainer
        // The overlay takes the raw arguments and owns the ad container. The player view is built
        // from the overlay's own copies of these values and then attached back to it, so the
        // overlay becomes the handle that is later dismissed.
        val fullscreenAdOverlay = FullscreenAdOverlay(
            activity = this,
            adContainer = container,
            momentsArgs = momentsArgs,
            savedInstanceState = savedInstanceState,
            playerListener = this,
            momentsAdsManager = this,
        )
        val args = fullscreenAdOverlay.momentsArgs
        val playerSetup = MomentsPlayerSetup(
            args.playerStyle,
            args.widgetId,
            args.entryId,
            args.sourceId,
            args.widgetType,
            args.contentSource,
            args.adsConfigType,
            args.analyticsLabel,
            args.autoPlay,
            args.cachingLevel,
            args.playerSettings,
            args.startMuted,
            args.markAsRead,
            args.parentWidgetId,
            args.entryPoint,
            args.customParams,
        )
        val playerView = MomentsPlayerView(
            fullscreenAdOverlay.activity,
            playerSetup,
            fullscreenAdOverlay.savedInstanceState,
            fullscreenAdOverlay.playerListener,
            fullscreenAdOverlay.momentsAdsManager,
        )
        // The view is assigned to the overlay before it is added to the container, so the overlay
        // already references it once it is visible.
        fullscreenAdOverlay.playerView = playerView
        fullscreenAdOverlay.adContainer.addView(playerView)
        activePlayer = fullscreenAdOverlay
    }

    private fun loadTabsPlayer() {
        // getAndSet(null) consumes the in-memory arguments exactly once. A later tabs-mode load
        // with no fresh call to startTabsActivityAndDismissOtherPlayers, for example after the
        // activity is recreated, finds null and finishes the activity.
        val args = pendingTabsArgs.getAndSet(null) ?: run {
            finish()
            return
        }
        val container = (binding as ActivityBinding).playerContainer
        val holder = TabsPlayerHolder(
            container = container,
            config = args.config,
            playbackConfig = args.playbackConfig,
            initialTrackerId = args.initialTrackerId,
            containerSourceId = args.containerSourceId,
            playerListener = this,
            momentsAdsManager = this,
            signalDismiss = { dismissActivity() },
        )

        val config = holder.config
        // If the tabs configuration sets no player style, the default moments style is used, and
        // its background colour fills the root view.
        val style = config.playerStyle ?: DefaultStyles.momentsPlayerStyle
        holder.rootView.setBackgroundColor(style.backgroundColor)
        ViewUtils.prepareRootView(holder.rootView)
        (holder.rootView.context as? Activity)?.let {
            ActivityHelper.configureWindow(it, shouldEnableFullScreen = true)
        }

        val tabsView = BlazeMomentsPlayerContainerTabs(
            blazeMomentsContainerWidgetId = config.containerSourceId,
            parent = holder.rootView,
            delegate = config.containerTabsDelegate,
            blazeMomentsContainerTabItems = config.tabs,
            blazeMomentsPlayerStyle = style,
            blazePlayerTabsStyle = config.tabsStyle,
            playerListener = holder.playerListener,
            blazeMomentsAdsManager = holder.momentsAdsManager,
            momentsPlaybackConfiguration = holder.playbackConfig,
        )
        // A user dismiss inside the tabs view goes through the holder's exit handling, and the
        // holder's signalDismiss lambda can then close this activity.
        tabsView.onUserDismissRequested = { holder.onExitRequest() }
        holder.tabsView = tabsView
        // The controller is attached before playback starts, so it already drives the tabs view
        // when the initial tracker begins playing.
        config.controller.attach(tabsView)
        tabsView.startPlaying(holder.initialTrackerId)

        activePlayer = holder
    }

    override fun onDestroy() {
        activePlayer?.dismiss()
        activePlayer = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is stored so that loadPlayer reads its extras rather than the ones that
        // launched the activity. Saved state is passed as null because it belongs to the earlier
        // launch.
        setIntent(intent)
        loadPlayer(savedInstanceState = null)
    }

    internal companion object Launcher {
        // Tabs mode arguments are handed over in memory instead of through the intent extras.
        private val pendingTabsArgs = AtomicReference<MomentsTabsArgs?>(null)

        /**
         * start activity with moments player.
         */
        fun start(
            context: Context,
            args: MomentsPlayerActivityArgs,
        ) {
            val intent = Intent(context, MomentsPlayerActivity::class.java).apply {
                putExtra("momentsPlayerActivityArgs", args)
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            context.startActivity(intent)
            // The session and the user-interaction flag are cleared right after the launch
            // request, before the new player loads.
            SessionWatcher.clear()
            SDKStorage.removeUserInteractedWithPlayer()
        }

        /**
         * Start the moments player activity in tabs mode.
         */
        fun startTabsActivityAndDismissOtherPlayers(
            context: Context,
            widgetTabsConfiguration: BlazeMomentsWidgetTabsConfiguration,
            initialTrackerId: String,
            containerSourceId: String,
            momentsPlaybackConfiguration: BlazeMomentsPlaybackConfiguration? = null,
        ) {
            // The arguments are stored before startActivity so that they are already in place when
            // loadTabsPlayer runs.
            pendingTabsArgs.set(
                MomentsTabsArgs(
                    config = widgetTabsConfiguration,
                    playbackConfig = momentsPlaybackConfiguration,
                    initialTrackerId = initialTrackerId,
                    containerSourceId = containerSourceId,
                ),
            )
            val intent = Intent(context, MomentsPlayerActivity::class.java).apply {
                putExtra("momentsPlayerTabsMode", true)
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            context.startActivity(intent)
            SessionWatcher.clear()
            SDKStorage.removeUserInteractedWithPlayer()
        }
    }
}

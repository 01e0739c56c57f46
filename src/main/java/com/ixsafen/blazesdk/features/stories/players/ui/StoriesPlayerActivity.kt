/*
 * Hosts the full-screen stories player. It reads a StoriesPlayerActivityArgs parcel from the
 * launching intent, turns it into a StoriesPlayerConfig and places the resulting PagerHost inside
 * the binding's player container. The companion launch method starts the activity with those args.
 * onNewIntent rebuilds the pager when a running instance receives new args, and each build
 * releases the previous pager before replacing it in playerView. The widget that opened the player
 * is told through PlayerBroadcastSender when the player first appears and when it closes for good.
 */
package com.ixsafen.blazesdk.features.stories.players.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import com.ixsafen.blazesdk.shared.BlazeSDK
import unnamed.ActivityBinding
import unnamed.ActivityHelper
import unnamed.AnalyticsDispatcher
import unnamed.AnalyticsFlusher
import unnamed.BackPressedCallback
import unnamed.BlazeBaseActivity
import unnamed.LayoutRes
import unnamed.PagerHost
import unnamed.PlayerBroadcastEventType
import unnamed.PlayerBroadcastSender
import unnamed.PlayerEvent
import unnamed.StoriesFinishedAnalyticEvent
import unnamed.StoriesPlayerActivityArgs
import unnamed.StoriesPlayerConfig

internal class StoriesPlayerActivity : BlazeBaseActivity<ActivityBinding>(
    LayoutRes.storiesPlayer,
) {
    /**
     * The current pager, or null before initPlayer runs or when the intent carries no args; both
     * the refresh action and the next initPlayer call go through it.
     */
    var playerView: PagerHost? = null

    override fun isDismissAction(playerEvent: PlayerEvent): Boolean {
        return playerEvent == PlayerEvent.DISMISS_STORIES_PLAYER
    }

    fun initPlayer(savedInstanceState: Bundle?) {
        // Release is called on any previous pager before the field is replaced, so a rebuild from
        // onNewIntent does not drop the old pager unreleased.
        playerView?.release()
        playerView = null
        val args: StoriesPlayerActivityArgs? =
            intent.extras?.let {
                // On releases above TIRAMISU the typed getParcelable is used; otherwise the
                // untyped call with a safe cast is used, so a parcel of another type yields null
                // rather than a crash.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("StoriesPlayerActivityArgs", StoriesPlayerActivityArgs::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("StoriesPlayerActivityArgs") as? StoriesPlayerActivityArgs
                }
            }
        // With no args no pager is built, and playerView stays null.
        args?.let {
            PagerHost(
                context = this@StoriesPlayerActivity,
                config =
                    StoriesPlayerConfig(
                        playerStyle = it.playerStyle,
                        entryId = it.entryId,
                        broadcasterId = it.broadcasterId,
                        analyticsLabelExpression = it.analyticsLabelExpressionRepresentation,
                        widgetType = it.widgetType,
                        playerSessionTracker = it.playerSessionTracker,
                        storiesAdsConfigType = it.storiesAdsConfigType,
                        widgetCachingLevel = it.widgetCachingLevel,
                        searchContext = it.searchContext,
                        storyId = it.storyId,
                        pageId = it.pageId,
                        isSingleStory = it.isSingleStory,
                        shouldClearRepoAfterSessionEnd = it.shouldClearRepoAfterSessionEnd,
                        sourceId = it.clientSourceId,
                        playbackConfiguration = it.playbackConfiguration,
                        widgetBuilderMetadata = it.widgetBuilderMetadata,
                    ),
                savedInstanceState = savedInstanceState,
                currentPlayer = this@StoriesPlayerActivity,
                contentListener = this@StoriesPlayerActivity,
            ).also { storiesPager ->
                playerView = storiesPager
                binding.playerContainer.addView(storiesPager)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setUp(this@StoriesPlayerActivity)
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this))
        // The lambda reads playerView only when invoked, so it refreshes whichever pager is
        // current at that moment.
        actionLambda = { playerView?.refreshPlayer() }
        initPlayer(savedInstanceState)
        // A non-null bundle means the activity is being recreated, so appearance is announced only
        // on the first creation.
        if (savedInstanceState == null) tellSource(PlayerBroadcastEventType.PLAYER_DID_APPEAR)
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is destroyed only to be recreated, so dismissal
        // is announced only when the player is really closing.
        if (isFinishing) tellSource(PlayerBroadcastEventType.PLAYER_DID_DISMISS)
        super.onDestroy()
    }

    /** The widget or entry point that opened the player hears it appear and close. */
    private fun tellSource(eventType: PlayerBroadcastEventType) {
        // Without the args extra nothing is sent, since there is no broadcasterId to address.
        val args = IntentCompat.getParcelableExtra(intent, "StoriesPlayerActivityArgs", StoriesPlayerActivityArgs::class.java) ?: return
        PlayerBroadcastSender.send(this, args.broadcasterId, BlazePlayerType.STORIES, eventType)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The stored intent must be replaced before initPlayer, which reads its args from
        // intent.extras, and tellSource later reads the new args too.
        setIntent(intent)
        // Null saved state makes the new args start a fresh player instead of restoring the old
        // one.
        initPlayer(null)
    }

    internal companion object {
        fun launch(
            context: Context,
            args: StoriesPlayerActivityArgs?,
        ) {
            // REORDER_TO_FRONT brings an already running instance forward instead of stacking a
            // second one; that instance then gets the intent in onNewIntent. A null args extra
            // leads to an activity with no pager.
            context.startActivity(
                Intent(context, StoriesPlayerActivity::class.java)
                    .putExtra("StoriesPlayerActivityArgs", args)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
            )
            AnalyticsDispatcher.dispatch(
                BlazeSDK,
                StoriesFinishedAnalyticEvent(null),
            )
            // Flushing right after the dispatch sends the event at once instead of waiting for a
            // later flush.
            AnalyticsFlusher.flush()
        }
    }
}

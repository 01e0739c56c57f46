/*
 * Hosts the stories player by reading a StoriesActivityArgs parcelable from the intent extras,
 * copying its fields into StoriesFragmentArgs and putting a StoriesFragment into the fragment
 * container. It does this on a fresh onCreate and again on each onNewIntent. A restore from saved
 * state skips the load, so the fragment the fragment manager restores stays in place. Back presses
 * go to BackPressCallback, and isDismissAction reports only DISMISS_STORIES_PLAYER as a dismiss.
 */
package com.ixsafen.blazesdk.features.stories.players.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import blaze.ActionAwareActivity
import blaze.ActivityBinding
import blaze.ActivityLayoutResource
import blaze.BackPressCallback
import blaze.DismissActionHandler
import blaze.StoriesAction
import blaze.StoriesActivityArgs
import blaze.StoriesFragment
import blaze.StoriesFragmentArgs
import blaze.isTablet
import com.ixsafen.blazesdk.shared.BlazeSDK

/**
 * StoriesActivity class is responsible for handling actions on the Stories Activity.
 * It extends the ActionAwareActivity class.
 */
internal class StoriesActivity : ActionAwareActivity<ActivityBinding>(ActivityLayoutResource) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets follow the user's rotation setting, while every other device is locked to
        // portrait.
        requestedOrientation = if (isTablet(this)) {
            ActivityInfo.SCREEN_ORIENTATION_USER
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        this.onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
        this.dismissActionHandler = DismissActionHandler(this)
        // On recreation savedInstanceState is non-null, so the restored StoriesFragment is kept
        // rather than replaced by a fresh one.
        if (savedInstanceState == null) {
            showStoriesFromIntent()
        }
    }

    override fun isDismissAction(action: StoriesAction): Boolean =
        action == StoriesAction.DISMISS_STORIES_PLAYER

    companion object
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // showStoriesFromIntent reads the activity's intent property, so without this it would
        // parse the old extras again.
        setIntent(intent)
        showStoriesFromIntent()
    }

    fun showStoriesFromIntent() {
        // Missing extras, or a value under the key that is not a StoriesActivityArgs, end the load
        // silently and leave any current fragment on screen.
        val extras = intent.extras ?: return

        // The check is strictly greater, so API 33 itself takes the cast branch below.
        val storiesArgs = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            extras.getParcelable(
                "StoriesActivityArgs",
                StoriesActivityArgs::class.java
            )
        } else {
            extras.getParcelable<Parcelable>("StoriesActivityArgs") as? StoriesActivityArgs
        } ?: return

        val eventStartTrigger = storiesArgs.eventStartTrigger
        val style = storiesArgs.style
        val type = storiesArgs.widgetType
        val id = storiesArgs.id
        val source = storiesArgs.source
        val sessionId = storiesArgs.sessionId
        val cachingLevel = storiesArgs.cachingLevel
        val autoPlay = storiesArgs.autoPlay
        val widgetTitle = storiesArgs.widgetTitle
        val widgetId = storiesArgs.widgetId
        val adsConfigType = storiesArgs.adsConfigType
        val isLoop = storiesArgs.isLoop

        // The arguments are positional and their order differs from the reads above, so it must
        // follow the StoriesFragmentArgs constructor exactly.
        val fragment = StoriesFragmentArgs(
            style, id, source, sessionId, type, eventStartTrigger,
            adsConfigType, cachingLevel, widgetId, widgetTitle, autoPlay, isLoop
        )
        // replace swaps out any earlier player, so a new intent shows only the new stories, and
        // any Throwable from the transaction goes to the global catcher.
        try {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.fragmentContainer.id,
                    StoriesFragment::class.java,
                    bundleOf("storiesFragmentArgs" to fragment)
                )
                .commit()
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }
}

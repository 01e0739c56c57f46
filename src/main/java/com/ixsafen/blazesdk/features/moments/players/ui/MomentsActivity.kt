package com.ixsafen.blazesdk.features.moments.players.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.bundleOf
import androidx.fragment.app.replace

import com.ixsafen.blazesdk.shared.BlazeSDK

import fa.ActionAwareActivity
import fa.DismissMomentsCallback
import fa.MomentsActionHandler
import fa.MomentsActivityArgs
import fa.MomentsActivityBinding
import fa.MomentsFragment
import fa.MomentsFragmentArgs
import fa.StoriesAction
import fa.isTablet

/**
 * Activity class responsible for displaying Moments and handling various actions
 * such as dismissing the player. Extends the ActionAwareActivity.
 */
public class MomentsActivity : ActionAwareActivity<MomentsActivityBinding>(
    bindingInflater = MomentsActivityBinding::inflate,
) {
    public companion object

    /**
     * Determines whether the given action should be handled by this activity.
     *
     * @param action The action to check.
     * @return `true` if the action is `DISMISS_MOMENTS_PLAYER`, otherwise `false`.
     */
    override fun shouldHandleAction(action: StoriesAction): Boolean {
        return action == StoriesAction.DISMISS_MOMENTS_PLAYER
    }

    /**
     * Displays a Moments fragment using the arguments provided in the intent.
     * Handles exceptions ensuring Global Catcher is triggered on failure.
     */
    fun showMomentsFragment() {
        try {
            val transaction = supportFragmentManager.beginTransaction()
            // With no extras or no readable args, the transaction still commits but replaces
            // nothing.
            intent.extras?.let { extras ->
                val args = if (Build.VERSION.SDK_INT > 33) {
                    extras.getParcelable("momentsActivityArgs", MomentsActivityArgs::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getParcelable<Parcelable>("momentsActivityArgs") as? MomentsActivityArgs
                }
                args?.let { momentsActivityArgs ->
                    with(momentsActivityArgs) {
                        val fragmentArgs = MomentsFragmentArgs(
                            style,
                            id,
                            sourceId,
                            widgetId,
                            widgetType,
                            trigger,
                            adsConfigType,
                            sessionId,
                            isMuted,
                            cachingLevel,
                            isLooping,
                            isAdsEnabled,
                        )
                        // replace removes any fragment already in the container, so a new intent
                        // swaps in a fragment built from the new args.
                        transaction.replace<MomentsFragment>(
                            binding.container.id,
                            bundleOf("moment_fragment_args" to fragmentArgs),
                        )
                    }
                }
            }
            transaction.commit()
        } catch (t: Throwable) {
            // Any failure while reading args or committing is routed to the SDK catcher instead of
            // crashing the activity.
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }


    /**
     * Initializes the activity with the provided Moments fragment and
     * sets up back press dispatcher and action handler.
     *
     * @param savedInstanceState The saved instance state or null if none exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets follow the user's rotation setting, while phones stay locked to portrait.
        requestedOrientation = if (this.isTablet()) {
            ActivityInfo.SCREEN_ORIENTATION_USER
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        onBackPressedDispatcher.addCallback(this, DismissMomentsCallback(this))
        actionHandler = MomentsActionHandler(moments = this)
        // On recreation the fragment manager restores the existing fragment, so a second one is
        // not added here.
        if (savedInstanceState == null) {
            showMomentsFragment()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // showMomentsFragment reads from intent, so it must be updated before the call.
        setIntent(intent)
        showMomentsFragment()
    }
}

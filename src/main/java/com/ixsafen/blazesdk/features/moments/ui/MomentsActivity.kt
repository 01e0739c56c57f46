/*
 * Hosts the moments player full screen. On first creation it fixes the orientation, puts a
 * MomentsFragment built from the intent's MomentsActivityArgs into the container, and tells the
 * opening widget that the player appeared. When the activity is finishing, onDestroy tells that
 * widget it was dismissed. A new intent replaces the stored intent and swaps in a fresh fragment.
 * The back button and actionHandler both just finish the activity.
 */
package com.ixsafen.blazesdk.features.moments.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.ixsafen.blazesdk.shared.BlazeSDK
import androidx.core.content.IntentCompat
import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import unnamed.PlayerBroadcastEventType
import unnamed.PlayerBroadcastSender
import unnamed.PlayerEvent

internal class MomentsActivity : BaseMomentsActivity(ActivityLayoutType.MOMENTS) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets follow the user's rotation setting, while phones stay in portrait.
        requestedOrientation = when {
            DeviceUtils.isTablet(this) -> ActivityInfo.SCREEN_ORIENTATION_USER
            else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        actionHandler = { finish() }
        // This is skipped when the activity is recreated, such as after a rotation, so the appear
        // event is not sent twice.
        if (savedInstanceState == null) {
            showMomentsFragment()
            tellSource(PlayerBroadcastEventType.PLAYER_DID_APPEAR)
        }
    }

    override fun onDestroy() {
        // Checking isFinishing means a destroy caused only by a configuration change sends no
        // dismiss event.
        if (isFinishing) tellSource(PlayerBroadcastEventType.PLAYER_DID_DISMISS)
        super.onDestroy()
    }

    /** The widget that opened the player hears it appear and close. */
    private fun tellSource(eventType: PlayerBroadcastEventType) {
        // If the intent has no args, no broadcast is sent.
        val args = IntentCompat.getParcelableExtra(intent, "momentsActivityArgs", MomentsActivityArgs::class.java) ?: return
        PlayerBroadcastSender.send(this, args.widgetId, BlazePlayerType.MOMENTS, eventType)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is stored first so that showMomentsFragment and tellSource read its
        // extras rather than the launch intent's.
        setIntent(intent)
        showMomentsFragment()
    }

    /**
     * Shows the fragment for displaying moments.
     */
    private fun showMomentsFragment() {
        try {
            with(supportFragmentManager.beginTransaction()) {
                // The args are read with BundleCompat on API levels above TIRAMISU, and otherwise
                // with a plain getParcelable and a safe cast, so an extra of the wrong type gives
                // null.
                intent.extras?.let { extras ->
                    val momentsActivityArgs = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                        BundleCompat.getParcelable<MomentsActivityArgs>(extras, "momentsActivityArgs", MomentsActivityArgs::class.java)
                    } else {
                        extras.getParcelable<Parcelable>("momentsActivityArgs") as? MomentsActivityArgs
                    }
                    // Without args nothing is replaced, but the empty transaction is still
                    // committed.
                    momentsActivityArgs?.let {
                        replace(
                            binding.containerView.id,
                            MomentsFragment::class.java,
                            bundleOf(
                                "moment_fragment_args" to MomentsFragmentArgs(
                                    it.playerTheme,
                                    it.widgetId,
                                    it.momentId,
                                    it.sessionId,
                                    it.widgetType,
                                    it.eventStartTrigger,
                                    it.adsType,
                                    it.sourceId,
                                    it.autoPlay,
                                    it.cachingLevel,
                                    it.muted,
                                    it.isFullScreen,
                                ),
                            ),
                        )
                    }
                }
                commit()
            }
        } catch (ex: Throwable) {
            // Any failure is passed to the SDK's global catcher instead of crashing the activity.
            BlazeSDK.globalThrowableCatcher.invoke(ex, null)
        }
    }

    override fun isDismissAction(action: PlayerEvent): Boolean = action == PlayerEvent.DISMISS_MOMENTS_PLAYER
}

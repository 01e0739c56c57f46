/*
 * Handles two callbacks for playerFragment. A bundle result sends a CC_ON or CC_OFF analytics
 * event, chosen by the captions preference, and then clicks a showing CTA. A value result, which
 * must be an ActivityResult, invokes f0 with true.
 */
package unnamed

import android.os.Bundle
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.features.videos.players.ui.a
import com.ixsafen.blazesdk.shared.BlazeSDK

internal class SelectedLanguageListener(
    val playerFragment: a,
) : BundleListener,
    ValueCallback2 {
    override fun handleSelectedLanguageEvent(bundle: Bundle) {
        // A missing flag reads as false, which skips analytics but not the CTA step.
        val result = bundle.getBoolean("selectedLanguageEvent", false)
        val viewModel = playerFragment.viewModel as VideosPlayerViewModel
        if (result) {
            try {
                // Events are sent only when the playable's type is CaptionTrackLoaded; a null
                // playable or any other type sends nothing.
                if (CaptionPreferences.isEnabled(PlayerPreferenceKeys.captions)) {
                    val track = viewModel.playable?.type
                    when (track) {
                        is CaptionTrack.CaptionTrackLoaded ->
                            viewModel.sendAnalyticsEvent(
                                EventActionName.CC_ON,
                                viewModel.createVideosPlayerProps(track),
                            )
                    }
                } else {
                    val track = viewModel.playable?.type
                    when (track) {
                        is CaptionTrack.CaptionTrackLoaded ->
                            viewModel.sendAnalyticsEvent(
                                EventActionName.CC_OFF,
                                viewModel.createVideosPlayerProps(track),
                            )
                    }
                }
            } catch (caughtThrowable: Throwable) {
                // Any failure while reporting goes to the SDK's global catcher instead of
                // propagating.
                BlazeSDK.globalThrowableCatcher(caughtThrowable, null)
            }
        }

        // Runs whatever the flag, calling handleCTAOnClick with CtaEvent.DEFAULT only while the
        // CTA is showing.
        if (viewModel.cta?.isShowing() == true) viewModel.handleCTAOnClick(CtaEvent.DEFAULT)
    }

    override fun onValue(value: Any?) {
        // Throws ClassCastException for anything other than an ActivityResult.
        value as ActivityResult
        playerFragment.f0?.invoke(true)
    }
}

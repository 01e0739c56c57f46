/*
 * Reacts to each PlaybackState emitted for a MatchesFragment as a resumable coroutine block. It
 * first tells the page controller whether the state means buffering. It then branches on the
 * state's ordinal to stop playback, report ad completion, dismiss the fragment, report playback
 * errors or retry. label records which suspending controller call is pending, and current and
 * saved carry the state, binding or fragment across that suspension. The offline error path ends
 * by signalling the view model to resume and dispatching PlayerCommand.
 */
package unnamed

import android.content.Context

import com.ixsafen.blazesdk.ads.custom_native.BlazeGoogleCustomNativeAdsHandler
import com.ixsafen.blazesdk.ads.custom_native.models.BlazeGoogleCustomNativeAdModel
import com.ixsafen.blazesdk.ads.custom_native.models.BlazeTrackingPixel
import com.ixsafen.blazesdk.shared.BlazeSDK

public class PlayerStateLambda(
    val fragment: MatchesFragment,
    completion: TaskContinuation?
) : SuspendBlock(2, completion), (Any?, Any?) -> Any? {
    /**
     * These are reused slots. current holds the state before label 1 and the binding before labels
     * 2 to 4. saved holds the binding before label 1, null before labels 2 and 3, and the fragment
     * before label 4. On resume, only the state and the fragment are read back.
     */
    var saved: Any? = null
    var label: Byte = 0
    var current: Any? = null

    public override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        val lambda = PlayerStateLambda(fragment, completion)
        lambda.current = value
        return lambda
    }

    public override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val state = p1 as PlaybackState
        val lambda = PlayerStateLambda(fragment, p2 as TaskContinuation)
        lambda.current = state
        return lambda.invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label.toInt()
        var fragment = this.fragment
        var resumedAfterError = false
        lateinit var state: PlaybackState
        // Resuming at label 1 restores the state and goes on to the ordinal switch. At labels 2 or
        // 3 the error report was the last step, so Unit is returned. At label 4 the switch is
        // skipped and control goes straight to resuming the player.
        if (label != 0) {
            if (label != 1) {
                if (label != 2 && label != 3) {
                    if (label == 4) {
                        fragment = saved as MatchesFragment
                        ResultUtils.throwOnFailure(result)
                        resumedAfterError = true
                    } else {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    return Unit
                }
            } else {
                state = current as PlaybackState
                ResultUtils.throwOnFailure(result)
            }
        } else {
            ResultUtils.throwOnFailure(result)
            state = current as PlaybackState
            val binding = fragment.binding
            // The buffering flag is sent only while the player is active and a page controller
            // exists. Otherwise the switch runs at once.
            if (fragment.isPlayerActive()) {
                val controller = fragment.pageController
                if (controller != null) {
                    val currentItem = binding.pager.currentItem
                    val buffering = state == PlaybackState.STATE_BUFFERING
                    current = state
                    saved = binding
                    this.label = 1
                    if (controller.onBufferingChanged(currentItem, buffering, this) === suspended) {
                        return suspended
                    }
                }
            }
        }

        if (!resumedAfterError) {
            val binding = fragment.binding
            when (state.ordinal) {
                // Ordinals 0, 1 and 7 need nothing beyond the buffering notice.
                0, 1, 7 -> return Unit

                2 -> {
                    fragment.onPlaybackStopped()
                    return Unit
                }

                3 -> {
                    val viewModel = fragment.viewModel as MatchesViewModel
                    val page = viewModel.currentPage()
                    // Completion is reported only for an ad page whose adEventCount is still zero,
                    // and only when the tracker holds an ad model. The tracking pixel and the
                    // global ads handler are each skipped when null.
                    if (page?.content is PageContent.Ad && viewModel.adEventCount == 0) {
                        val tracker = viewModel.adTracker
                        val adModel: BlazeGoogleCustomNativeAdModel? = tracker.adModel
                        if (adModel != null) {
                            val pixel: BlazeTrackingPixel? = tracker.pixelFor(BlazeTrackingPixel.PixelAdsEvents.AD_PAGE_COMPLETE)
                            if (pixel != null) {
                                tracker.trackPixel(pixel)
                            }

                            val handler: BlazeGoogleCustomNativeAdsHandler? = BlazeSDK.googleCustomNativeAdsHandler
                            if (handler != null) {
                                handler.onAdEvent(BlazeGoogleCustomNativeAdsHandler.EventType.AD_PAGE_COMPLETE, adModel)
                            }
                        }
                    }
                    return Unit
                }

                4 -> {
                    fragment.dismiss(ExitReason.ASSETS_EXPIRY)
                    return Unit
                }

                // Ordinals 5 and 6 both report a playback error for the current pager item and
                // differ only in the label they resume at. Without a controller, nothing is
                // reported.
                5 -> {
                    val controller = fragment.pageController
                    if (controller != null) {
                        val currentItem = binding.pager.currentItem
                        current = binding
                        saved = null
                        this.label = 2
                        if (controller.onPlaybackError(currentItem, this) === suspended) {
                            return suspended
                        }
                    }
                    return Unit
                }

                6 -> {
                    val controller = fragment.pageController
                    if (controller != null) {
                        val currentItem = binding.pager.currentItem
                        current = binding
                        saved = null
                        this.label = 3
                        if (controller.onPlaybackError(currentItem, this) === suspended) {
                            return suspended
                        }
                    }
                    return Unit
                }

                8 -> {
                    // A fragment without a context ends here. When online, the view model retries.
                    // When offline, the error is reported and then the player is resumed, even
                    // when no controller exists.
                    val context: Context? = fragment.context
                    if (context == null) {
                        return Unit
                    }

                    if (ConnectivityUtil.hasInternetConnection(context)) {
                        (fragment.viewModel as MatchesViewModel).retry()
                        return Unit
                    }

                    // Offline: report the error, then fall through to resuming the player.
                    val controller = fragment.pageController
                    if (controller != null) {
                        val currentItem = binding.pager.currentItem
                        current = binding
                        saved = fragment
                        this.label = 4
                        if (controller.onPlaybackError(currentItem, this) === suspended) {
                            return suspended
                        }
                    }
                }

                else -> {
                    SwitchErrors.noBranchMatched()
                    return null
                }
            }
        }

        val marker = MatchesFragment.classInitMarker
        val viewModel = fragment.viewModel as MatchesViewModel
        // getAndSet(false) hands the pending flag to resumeSignal and clears it in one step, so
        // each pending resume is delivered once.
        viewModel.resumeSignal.update(viewModel.resumePending.getAndSet(false))
        viewModel.dispatch(PlayerCommand)
        return Unit
    }
}

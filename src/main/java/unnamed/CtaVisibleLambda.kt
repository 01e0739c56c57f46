/*
 * Suspend block that marks the player overlay visible and may report that a CTA became visible. It
 * sets the overlay state in a compare-and-set loop. It sends the CTA_VISIBLE event only if the CTA
 * flag is set, the overlay was hidden before, the current playable has CTA text, and its type is a
 * loaded caption track. Last, it emits CtaEvent.VISIBLE if the player controller is ready.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsVideos
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

internal class CtaVisibleLambda(
    val viewModel: PlayerViewModel,
    val ctaEnabled: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val model = viewModel
        // Read before the update, so the event fires only on a hidden-to-visible change.
        val wasVisible = model.overlayState.value.isVisible
        val stateFlow = model.overlayState
        var current: OverlayState
        var displayState: Boolean
        // Show the overlay, retrying until the state update is applied
        do {
            val value = stateFlow.value
            current = value
            // Recomputed on each attempt, so a retry after a concurrent change stores a fresh
            // value.
            displayState = PlayerViewModel.computeDisplayState(model)
        } while (!stateFlow.compareAndSet(current, OverlayState(true, true, displayState)))
        if (ctaEnabled && !wasVisible) {
            val playable = model.currentPlayable()
            if (playable != null) {
                val cta = playable.cta
                if (cta != null && WireUtils.hasText(cta)) {
                    val currentPlayable = model.currentPlayable()
                    val track: CaptionTrack? = if (currentPlayable != null) currentPlayable.type else null
                    if (track is CaptionTrack.CaptionTrackLoaded) {
                        val videos: AnalyticsPropsVideos = createVideosPlayerProps(model, track)
                        sendEvent(model, EventActionName.CTA_VISIBLE, videos)
                    }
                }
            }
        }
        val controller = model.playerController
        // This emit does not depend on ctaEnabled or on the earlier visibility.
        if (controller != null && controller.isReady()) {
            model.emitEvent(CtaEvent.VISIBLE)
        }
        return Unit
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return CtaVisibleLambda(viewModel, ctaEnabled, completion as Continuation<Any?>)
    }

    /**
     * Builds a fresh instance and runs its body at once with a successful Unit result.
     */
    override fun invoke(completion: Continuation<Any?>): Any? {
        return CtaVisibleLambda(viewModel, ctaEnabled, completion).invokeSuspend(Result.success(Unit))
    }
}

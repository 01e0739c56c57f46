/*
 * Runs a one-shot suspending step that fades out an overlay view, but only when the player feature
 * is enabled. invoke builds a fresh instance through create and runs invokeSuspend on it. The
 * started field separates the first entry from a resume. The fade is cancellable, is given the
 * value 300L, and receives two action objects, both built from featureFlags and onFadeOut.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

class FadeOutOnPlayerContinuation(
    @JvmField val featureFlags: FeatureFlags,
    @JvmField val anchorView: View?,
    @JvmField val container: ViewGroup?,
    @JvmField val overlayView: View?,
    @JvmField val onFadeOut: () -> Unit,
    completion: CoroutineContinuation
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set to true on first entry, so a resume after suspension takes the else branch and only
     * finishes.
     */
    @JvmField
    var started: Boolean = false

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return FadeOutOnPlayerContinuation(featureFlags, anchorView, container, overlayView, onFadeOut, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both casts throw unless the first argument is a CoroutineScopeHandle and the second a
        // CoroutineContinuation.
        return (create(p1 as CoroutineScopeHandle, p2 as CoroutineContinuation) as FadeOutOnPlayerContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        if (!started) {
            ResultChecks.throwIfFailure(result)
            started = true
            // Only a visible overlay is faded out, and only while the player feature is on.
            if (featureFlags.primaryRequest.isEnabled(FeatureKey.PLAYER) && anchorView != null && overlayView != null && overlayView.visibility == View.VISIBLE && overlayView.alpha != 0.0f) {
                val parent: ViewParent? = overlayView.parent
                val viewGroup = container
                // The overlay is raised above its siblings only when its direct parent is the
                // given container.
                if (parent == viewGroup && viewGroup != null) {
                    viewGroup.bringChildToFront(overlayView)
                }
                val callback = onFadeOut
                val outcome = ViewUtils.fadeOutCancellable(overlayView, 300L, null, 8, ActionInvoker(featureFlags, callback, 24.toByte()), FadeEndAction(featureFlags, overlayView, callback, 1.toByte()), this)
                // On suspension the marker goes back to the caller, and the resume re-enters with
                // started already true.
                if (outcome === suspended) {
                    return suspended
                }
            }
            return Unit
        } else {
            ResultChecks.throwIfFailure(result)
            return Unit
        }
    }
}

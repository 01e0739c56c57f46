/*
 * Tracks picture-in-picture state in a MutableStateFlow and turns incoming PipState2 events into
 * state transitions, firing the matching callbacks after a change. onEvent computes the next state
 * from the current one and commits it with compareAndSet, retrying if the value changed in the
 * meantime. Callbacks run only after the commit, and any callback left null is skipped. reset
 * clears pendingRequest and forces the state to Enabled or Disabled.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class PipStateMachine(initialState: Boolean = false) {
    private val state = MutableStateFlow<PipState>(
        if (initialState) {
            PipState.Enabled
        } else {
            PipState.Disabled
        }
    )

    internal var onEnterPip: BooleanCallback? = null
    internal var onExitPip: CastingStateCallback? = null
    internal var onCloseListener: VoidCallback? = null
    internal var onDismissListener: VoidCallback? = null
    internal var pendingRequest: PipRequest? = null

    fun onEvent(event: PipState2, isFragmentVisible: Boolean = false): PipState? {
        var old: PipState
        var new: PipState
        // The loop retries on concurrent changes, so the when block may run more than once and
        // must stay free of side effects.
        do {
            old = state.value
            new = run {
                when (event) {
                    is PipState2.ConfigurationChanged -> {
                        // Disabling in style wins from any state, even InPip; enabling only lifts
                        // Disabled back to Enabled and leaves other states as they are.
                        val next = if (!event.isPipEnabledInStyle) {
                            PipState.Disabled
                        } else {
                            if (old is PipState.Disabled) {
                                PipState.Enabled
                            } else {
                                old
                            }
                        }
                        next
                    }
                    is PipState2.EnterPipRequested -> {
                        if (old is PipState.Enabled) PipState.Entering else old
                    }
                    is PipState2.PipEntered -> {
                        if (old is PipState.Entering || old is PipState.Enabled) PipState.InPip else old
                    }
                    is PipState2.SystemExitedPip -> {
                        if (old is PipState.InPip || old is PipState.Entering) PipState.Enabled else old
                    }
                    is PipState2.CloseRequested, is PipState2.DismissRequested -> old
                }
            }
        } while (!state.compareAndSet(old, new))
        // Callbacks fire only on a real change, except for close and dismiss events, which never
        // change state and are handled in the else branch.
        if (new != old) {
            if (new is PipState.Entering) {
                onEnterPip?.invoke(isFragmentVisible)
            } else {
                if (old is PipState.InPip && new is PipState.Enabled && event is PipState2.SystemExitedPip) {
                    onExitPip?.invoke(event.currentOrientation, isFragmentVisible)
                } else {
                    // Going from Entering straight to Enabled on a system exit counts as a failed
                    // entry, so the failure reason, or "Unknown reason", goes to reportError
                    // before onExitPip runs.
                    if (old is PipState.Entering && new is PipState.Enabled && event is PipState2.SystemExitedPip) {
                        val reason = event.failureReason ?: "Unknown reason"
                        val error: com.ixsafen.blazesdk.shared.results.h0 = com.ixsafen.blazesdk.shared.results.j()
                        error.g = mapOf("failureReason" to reason)
                        error.c("Failed to enter PIP mode: $reason")
                        reportError(error)
                        onExitPip?.invoke(event.currentOrientation, isFragmentVisible)
                    }
                }
            }
        } else {
            // Close and dismiss listeners fire only while InPip; in any other state these events
            // do nothing.
            if (old is PipState.InPip) {
                if (event is PipState2.CloseRequested) {
                    onCloseListener?.invoke()
                } else {
                    if (event is PipState2.DismissRequested) {
                        onDismissListener?.invoke()
                    }
                }
            }
        }
        // Returns the committed state, even when it equals the old one.
        return new
    }

    /**
     * By default keeps the current enabled setting, so any state other than Disabled, including
     * InPip, resets to Enabled.
     */
    fun reset(enable: Boolean = state.value !is PipState.Disabled) {
        pendingRequest = null
        state.update {
            if (enable) {
                PipState.Enabled
            } else {
                PipState.Disabled
            }
        }
    }
}

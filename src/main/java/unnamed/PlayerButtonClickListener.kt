/*
 * Handles clicks on the player's buttons: onClick switches on the action byte, casts
 * owner.controller to PlayerFragment and, in many branches, its viewModel to PlayerViewModel, then
 * drives the fragment, view model, pager or current player. Each numbered branch first calls
 * animateAndVibrate on the clicked view, but the fallback branch does not. Several branches pass
 * any throwable to BlazeSDK.globalThrowableCatcher instead of letting it leave onClick. Mute
 * toggling reads the shared PlayerViewHolder.muted.
 */
package unnamed

import android.view.View
import com.ixsafen.blazesdk.analytics.enums.SeekDirection
import com.ixsafen.blazesdk.analytics.enums.SeekType
import unnamed.PlayerFragment
import com.ixsafen.blazesdk.players.LiveAwarePlayer
import com.ixsafen.blazesdk.shared.BlazeSDK

/**
 * Click listener shared by the player's buttons; [action] selects the button handled.
 */
class PlayerButtonClickListener(private val owner: PlayerViewHolder, private val action: Byte) :
    View.OnClickListener {
    /**
     * Every numbered branch dereferences v with !!, so a null view throws there; only the fallback
     * branch ignores v.
     */
    override fun onClick(v: View?) {
        // Any action value without its own branch, including values above 14 or below 0, falls
        // through to the fullscreen toggle in else.
        when (action.toInt()) {

            0 -> {
                // No try block wraps this branch, so a failing cast to LiveAwarePlayer or a
                // failing registration leaves onClick.
                animateAndVibrate(v!!)
                ((owner.controller as PlayerFragment).viewModel as PlayerViewModel).controller?.currentPlayer?.let { player ->
                    player as LiveAwarePlayer
                    // The old listener is removed even when sdkHolder is null, in which case no
                    // replacement is registered.
                    player.removeSessionListener()
                    player.sdkHolder?.let { sdk ->
                        LiveSessionListener(player).also {
                            // The new listener is stored on the player before it is added to the
                            // registry.
                            player.sessionListener = it
                            sdk.registry?.addListener(it)
                        }
                    }
                }
            }

            1 -> {
                animateAndVibrate(v!!)
                (owner.controller as PlayerFragment).let {
                    try {
                        val viewModel = it.viewModel as PlayerViewModel
                        // Playback is reset and Loading(true) is dispatched before the pager
                        // moves.
                        viewModel.resetPlayback()
                        viewModel.dispatch(PlayerViewModel.Event.Loading(true))
                        // The skip-previous trigger is recorded before the page change, with no
                        // smooth scroll; for example, currentItem 3 becomes 2.
                        viewModel.sessionTracker?.progressionEndTrigger = ErrorReason.USER_SKIP_PREVIOUS
                        it.binding.pager.setCurrentItem(it.binding.pager.currentItem - 1, false)
                    } catch (t: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(t, null)
                    }
                }
            }

            2 -> {
                animateAndVibrate(v!!, false)
                (owner.controller as PlayerFragment).let {
                    val viewModel = it.viewModel as PlayerViewModel
                    // Seeking is marked active before the tracker is notified and the seek runs.
                    viewModel.userSeeking.isActive = true
                    (viewModel.seekTrackerFlow.value).onSeek(
                        seekType = SeekType.SEEK_BUTTON,
                        seekDirection = SeekDirection.BACKWARD,
                        progress = 10000L,
                        currentPosition = viewModel.currentPosition()
                    )
                    // The same 10000L is reported as progress and passed to seekBack.
                    viewModel.seekBack(10000L)
                }
            }

            3 -> {
                animateAndVibrate(v!!)
                (owner.controller as PlayerFragment).let {
                    try {
                        // A failure while dismissing the menu goes to the global catcher.
                        it.dismissMenu()
                    } catch (t: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(t, null)
                    }
                }
            }

            4 -> {
                animateAndVibrate(v!!, false)
                (owner.controller as PlayerFragment).let {
                    val viewModel = it.viewModel as PlayerViewModel
                    viewModel.userSeeking.isActive = true
                    (viewModel.seekTrackerFlow.value).onSeek(
                        seekType = SeekType.SEEK_BUTTON,
                        seekDirection = SeekDirection.FORWARD,
                        progress = 10000L,
                        currentPosition = viewModel.currentPosition()
                    )
                    // This forward branch also calls SeekEvents.track, which the backward branch
                    // at action 2 does not.
                    SeekEvents.track(viewModel, SeekSource.FORWARD_SEEK_BUTTON)
                    viewModel.seekForward(10000L)
                }
            }

            5 -> {
                animateAndVibrate(v!!)
                (owner.controller as PlayerFragment).let {
                    // onBackPressed is nullable, so the click does nothing further when it is
                    // unset.
                    it.onBackPressed?.invoke()
                }
            }

            6 -> {
                animateAndVibrate(v!!)
                (owner.controller as PlayerFragment).let {
                    // Actions 6 and 7 run the same code.
                    it.showOverlay()
                }
            }

            7 -> {
                animateAndVibrate(v!!)
                (owner.controller as PlayerFragment).let {
                    it.showOverlay()
                }
            }

            8 -> {
                animateAndVibrate(v!!)
                (owner.controller as PlayerFragment).let {
                    // This flips the shared flag; for example, muted true calls setMuted(false).
                    // Action 11 does the same.
                    it.setMuted(!PlayerViewHolder.muted)
                }
            }

            9 -> {
                animateAndVibrate(v!!)
                (owner.controller as PlayerFragment).let {
                    try {
                        val viewModel = it.viewModel as PlayerViewModel
                        // A failure in togglePlayback goes to the global catcher.
                        viewModel.togglePlayback()
                    } catch (t: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(t, null)
                    }
                }
            }

            10 -> {
                animateAndVibrate(v!!)
                (owner.controller as PlayerFragment).let {
                    try {
                        // If releasePlayer throws, exit is skipped and the throwable goes to the
                        // catcher.
                        it.releasePlayer()
                        it.exit(ErrorReason.CLOSE_BUTTON)
                    } catch (t: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(t, null)
                    }
                }
            }

            11 -> {
                animateAndVibrate(v!!)
                (owner.controller as PlayerFragment).let {
                    it.setMuted(!PlayerViewHolder.muted)
                }
            }

            12 -> {
                animateAndVibrate(v!!)
                (owner.controller as PlayerFragment).let {
                    try {
                        val viewModel = it.viewModel as PlayerViewModel
                        viewModel.dispatch(PlayerViewModel.Event.Loading(true))
                        // The orientation trigger is set to BUTTON before the fragment's optional
                        // onButtonClick callback runs.
                        viewModel.sessionTracker?.orientationChangeTrigger = TriggerSource.BUTTON
                        it.onButtonClick?.invoke()
                    } catch (t: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(t, null)
                    }
                }
            }

            13 -> {
                animateAndVibrate(v!!)
                (owner.controller as PlayerFragment).let {
                    try {
                        val viewModel = it.viewModel as PlayerViewModel
                        // This action only dispatches Loading(true).
                        viewModel.dispatch(PlayerViewModel.Event.Loading(true))
                    } catch (t: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(t, null)
                    }
                }
            }

            14 -> {
                animateAndVibrate(v!!)
                (owner.controller as PlayerFragment).let { fragment ->
                    try {
                        val viewModel = fragment.viewModel as PlayerViewModel
                        viewModel.resetPlayback()
                        viewModel.dispatch(PlayerViewModel.Event.Loading(true))
                        // This mirrors action 1 with USER_SKIP_NEXT and a forward move; for
                        // example, currentItem 3 becomes 4.
                        viewModel.sessionTracker?.progressionEndTrigger = ErrorReason.USER_SKIP_NEXT
                        fragment.binding.pager.setCurrentItem(fragment.binding.pager.currentItem + 1, false)
                    } catch (t: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(t, null)
                    }
                }
            }

            else -> {
                (owner.controller as PlayerFragment).let {
                    // The target is computed before anything changes; for example, isFullscreen
                    // false gives value true.
                    val value = !owner.isFullscreen
                    try {
                        val viewModel = it.viewModel as PlayerViewModel
                        viewModel.dispatch(PlayerViewModel.Event.Loading(true))
                        // Any pending job is cancelled and auto-play is cleared before tracking
                        // and the fullscreen switch.
                        viewModel.pendingJob?.cancel()
                        viewModel.autoPlayPending = false
                        try {
                            // The enter event is tracked when not currently fullscreen, and the
                            // exit event otherwise.
                            if (!owner.isFullscreen) {
                                viewModel.trackEnterFullscreen()
                            } else {
                                viewModel.trackExitFullscreen()
                            }
                            viewModel.resetPlayback()
                            // The inner try catches failures in tracking, reset and the update, so
                            // the outer catch only sees failures from the cast, the dispatch, the
                            // cancel or the flag.
                            viewModel.updateFullscreen(isFullscreen = value)
                        } catch (t: Throwable) {
                            BlazeSDK.globalThrowableCatcher.invoke(t, null)
                        }
                    } catch (t: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(t, null)
                    }
                }
            }
        }
    }
}

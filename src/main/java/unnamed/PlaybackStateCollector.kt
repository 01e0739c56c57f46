/*
 * Turns each PlaybackState into an action on the PlayerView's current pager page: muting,
 * restarting, stopping, exiting, or resetting and retrying after an error. The mute update runs
 * before the state-specific branch for every state. Error handling uses two things on the view
 * model: it sets resetLive from resetFlag and sends Reset while offline, and calls retry while
 * online.
 */
package unnamed

import com.ixsafen.blazesdk.features.videos.players.ui.PlayerView

// ── STATE COLLECTOR ────────────────────────────────────────────────────────────
//
// Collects PlaybackState and maps each transition to a player command.

internal class PlaybackStateCollector(private val playerView: PlayerView) {

    suspend fun collect(state: PlaybackState) {
        val holder = playerView.viewPagerHolder
        // Muted is true only for STATE_BUFFERING, so any later state unmutes the current item when
        // the view can play.
        if (playerView.canPlay()) {
            playerView.adapter?.setMuted(
                holder.viewPager.currentItem,
                state == PlaybackState.STATE_BUFFERING
            )
        }

        val vm = playerView.viewModel as PlayerViewModel
        when (state) {
            PlaybackState.STATE_IDLE          -> { /* no-op */ }
            PlaybackState.STATE_BUFFERING     -> { /* muting handled above */ }
            PlaybackState.STATE_READY         -> playerView.restartPlayback()
            PlaybackState.STATE_PAUSED        -> {
                val current = vm.currentPlayable
                // A paused live playable is restarted, while a paused non-live one stays paused; a
                // null current playable counts as not live.
                if ((current?.status?.isLive() == true) || current?.isLiveNow() == true) {
                    playerView.restartPlayback()
                }
            }
            PlaybackState.STATE_ASSETS_EXPIRY -> playerView.exit(ExitReason.ASSETS_EXPIRY)
            PlaybackState.STATE_NEXT          -> playerView.adapter?.stopPlayback(holder.viewPager.currentItem)
            PlaybackState.STATE_ENDED         -> playerView.adapter?.stopPlayback(holder.viewPager.currentItem)
            PlaybackState.STATE_LIVE_ENDED    -> playerView.restartPlayback()
            PlaybackState.STATE_ERROR         -> {
                // Without a context nothing is stopped, reset or retried.
                val ctx = playerView.context ?: return
                if (!DeviceUtils.isOnline(ctx)) {
                    playerView.adapter?.stopPlayback(holder.viewPager.currentItem)
                    // Offline: stop playback, then reset the player
                    vm.resetLive.value =
                        vm.resetFlag.getAndSet(false)
                    // resetLive received the flag's previous value and the flag was cleared, so a
                    // second offline error publishes false unless the flag is set again.
                    vm.send(PlayerCommand.Reset)
                } else vm.retry()
            }
        }
    }
}

/*
 * Pushes a match list into MatchesFragment by starting playback if needed, attaching or detaching
 * the player, submitting the list and revealing the loader once.
 */
package unnamed

class PlayerListUpdater(private val fragment: MatchesFragment) {
    fun update(matches: List<Match>) {
        // An empty list changes nothing, so loaded stays false.
        if (matches.isEmpty()) return
        val mediaItems = PlayerMatchMapper.toMediaItems(matches)
        val vm = fragment.viewModel
        if (vm.player == null) {
            val ctx = fragment.context
            // The second argument is true only when a context exists and connectionType returns 0.
            vm.startPlayback(
                true,
                ctx != null && ConnectivityUtil.connectionType(ctx) == 0,
                mediaItems,
                DefaultPlaybackMode,
            )
        }
        val player = vm.player
        if (player != null) {
            (fragment.playerRendererBridge as PlayerViewHolder2).setPlayer(player)
        } else {
            fragment.playerRendererBridge.detachPlayer()
        }
        fragment.pagingAdapter?.submitItems(matches)
        // Guarded by loaded, so the loader is configured only on the first non-empty update.
        if (!fragment.loaded) {
            val binding = fragment.binding
            val loader = binding.loader
            loader.update(vm.emptyState, false)
            loader.setVisibility(0)
            fragment.loaded = true
        }
    }
}

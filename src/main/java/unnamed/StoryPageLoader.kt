/*
 * Handles each new list of page groups for a pager host. It makes sure the story view model has a
 * player, points the renderer bridge at that player or detaches it, and submits the groups to the
 * adapter. Only on the first call does it position and reveal the view pager. Empty lists are
 * ignored.
 */
package unnamed

import android.view.View

class StoryPageLoader(val fragment: PagerHost) : suspend (List<PageGroup>) -> Unit {

    override suspend fun invoke(pageGroups: List<PageGroup>) {
        if (pageGroups.isEmpty()) return

        val matchInfo = PlayerMatchMapper.map(pageGroups.first().source)

        // A player is loaded only when none exists and does not start automatically.
        // Mute-on-resume is true only when a context exists and the network state is 0.
        if ((fragment.viewModel as StoryViewModel).player == null) {
            (fragment.viewModel as StoryViewModel).loadPlayer(
                startPlayingAutomatically = false,
                shouldMuteOnResume = fragment.context?.let {
                    NetworkState.getNetworkState(it) == 0
                } ?: false,
                matchInfo = matchInfo,
                playbackMode = DefaultPlaybackMode
            )
        }

        var renderer = (fragment.viewModel as StoryViewModel).player?.let {
            it
        }

        if (renderer != null) {
            (fragment.playerRendererBridge as DefaultPlayerRendererBridge).setPlayer(renderer)
        } else {
            fragment.playerRendererBridge.detachPlayer()
        }

        fragment.pagingAdapter?.submitItems(pageGroups)
        // pagerInitialized makes the positioning below run once, so later lists only refresh the
        // adapter items.
        if (fragment.pagerInitialized) return

        val initialIndex = (fragment.viewModel as StoryViewModel).getStoryEntryPointIndex()
        fragment.viewHolder.viewPager.let {
            it.d(initialIndex, false)
            it.visibility = View.VISIBLE
            fragment.pagingAdapter?.let { adapter ->
                val muted = (fragment.viewModel as StoryViewModel).mutedState.value ?: false
                adapter.setPlaybackState(muted, it.currentItem)
            }
        }

        fragment.pagerInitialized = true
    }
}

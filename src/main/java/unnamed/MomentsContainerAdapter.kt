/*
 * Turns moment container tab items into RecyclerView rows, each bound to a new inline moments
 * player, where only the selected position embeds a live, muted player and every other row shows a
 * placeholder. Bound holders are tracked by position, so embedPlayerAt can move the live player
 * between rows without rebinding. A pending start override is used once, by whichever of binding
 * or selection reaches its position first.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

import com.ixsafen.blazesdk.R
import com.ixsafen.blazesdk.delegates.BlazePlayerContainerTabsDelegate
import com.ixsafen.blazesdk.features.moments.container.tabs.models.BlazeMomentsContainerTabItem
import com.ixsafen.blazesdk.features.moments.inline.BlazeMomentsInlinePlayer
import com.ixsafen.blazesdk.features.moments.models.configuration.BlazeMomentsPlaybackConfiguration
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle

internal class MomentsContainerAdapter(
    private val style: BlazeMomentsPlayerStyle,
    private val tabsDelegate: BlazePlayerContainerTabsDelegate,
    private val onFirstSlideStarted: () -> Unit,
    private val onFirstSlideDismissed: () -> Unit,
    private val titleMapper: (String) -> String?,
    private val playerDependencies: PlayerDependencies,
    private val cacheManager: VideoPlayerListener,
    private var playbackConfiguration: BlazeMomentsPlaybackConfiguration? = null,
    private val onUserDismissRequested: (() -> Unit)? = null,
) : BaseListAdapter<BlazeMomentsContainerTabItem, MomentsContainerAdapter.PlayerViewHolder>(diffCallback) {

    companion object {
        /**
         * Kept in the companion so all adapter instances share one diff callback.
         */
        private val diffCallback = TabItemDiffCallback()
    }

    /**
     * Position of the currently selected item.
     */
    private var selectedPosition: Int? = null

    /**
     * Map of bound view holders keyed by adapter position.
     */
    private val holdersByPosition = LinkedHashMap<Int, PlayerViewHolder>()

    /**
     * Pending start override: when set, the next embed for the matching position uses this
     * startMomentId.
     */
    private val pendingOverride = PendingStartOverride()

    /**
     * The holder keeps its player so that recycling and detaching can dispose it or switch it to a
     * placeholder.
     */
    inner class PlayerViewHolder(val binding: MomentContainerTabBinding) :
        RecyclerView.ViewHolder(binding.momentsContainerTabContainer) {
        var player: BlazeMomentsInlinePlayer? = null

        fun embedPlayer(startMomentId: String? = null) {
            // A null id leaves any override already set on the player in place.
            if (startMomentId != null) {
                player?.pendingOverrideStartMomentId = startMomentId
            }
            player?.embedPlayer(mute = true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val rootView: View? = layoutInflater.inflate(
            R.layout.blaze_view_moment_container_tab,
            parent,
            false
        )
        // The layout is inflated with attachToRoot false, and the result must be a FrameLayout for
        // the cast below.
        if (rootView == null) {
            ViewErrors.missingView("rootView")
        }
        return PlayerViewHolder(MomentContainerTabBinding(rootView as FrameLayout))
    }

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        val momentContainerItem = getItem(position)

        // Each bind builds a fresh player for the holder, replacing its previous one, which
        // onViewRecycled disposes.
        holder.player = BlazeMomentsInlinePlayer(
            playerDependencies = playerDependencies,
            videoPlayerListener = cacheManager,
            player = holder.binding.momentsContainerTabContainer,
            momentsFeedId = momentContainerItem.containerId,
            shouldSortMomentsOrderByReadStatus = momentContainerItem.shouldOrderMomentsByReadStatus,
            dataSource = momentContainerItem.dataSource,
            style = style,
            titleMapper = { titleMapper(it) },
            cachePolicyLevel = momentContainerItem.cachePolicyLevel,
            momentsAdsConfigType = momentContainerItem.momentsAdsConfigType,
            playbackConfiguration = playbackConfiguration,
            playerEntryPoint = PlayerEntryPoint.MOMENTS_CONTAINER,
        ).apply {
            onFirstTimeSlideStarted = { this@MomentsContainerAdapter.onFirstSlideStarted() }
            onFirstTimeSlideDismissed = { this@MomentsContainerAdapter.onFirstSlideDismissed() }
            onUserDismissRequested = this@MomentsContainerAdapter.onUserDismissRequested
        }
        holdersByPosition[position] = holder
        // With selectedPosition 2, binding position 2 embeds the player while positions 1 and 3
        // get placeholders; while nothing is selected, every bind gets a placeholder.
        if (selectedPosition != null && position == selectedPosition) {
            // Use the pending start override only when it targets this position
            val pending = pendingOverride.pending
            var startMomentId: String? = null
            // The override is cleared only when its position matches, so an override for another
            // row is kept until that row is bound or selected.
            if (pending != null && pending.position == position) {
                pendingOverride.pending = null
                startMomentId = pending.momentId
            }
            holder.embedPlayer(startMomentId)
        } else {
            holder.player?.embedPlaceholder()
        }
    }

    override fun onViewRecycled(holder: PlayerViewHolder) {
        super.onViewRecycled(holder)
        // Map entries are removed by holder identity rather than by position, because the key a
        // holder was stored under may no longer be its adapter position.
        holder.player?.disposeContainer()
        // Remove old position mapping for this holder
        holdersByPosition.values.removeAll { it === holder }
    }

    override fun onViewDetachedFromWindow(holder: PlayerViewHolder) {
        // Switch to placeholder
        holder.player?.embedPlaceholder()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Embeds the player at [index] and switches the previously selected one to a placeholder.
     */
    fun embedPlayerAt(
        index: Int,
        startMomentId: String? = null,
    ) {
        val previousSelected = selectedPosition
        // On the first call previousSelected is null, so the position counts as changed and there
        // is no previous player to switch to a placeholder.
        val positionChanged = previousSelected != index

        if (positionChanged) {
            // Detach previous player
            holdersByPosition[previousSelected]?.player?.embedPlaceholder()

            selectedPosition = index

            // If the index has no bound holder yet, only selectedPosition changes;
            // onBindViewHolder embeds the player later and applies any matching override.
            holdersByPosition[index]?.let { holder ->
                val pending = pendingOverride.pending
                var pendingMomentId: String? = null
                if (pending != null && pending.position == index) {
                    pendingOverride.pending = null
                    pendingMomentId = pending.momentId
                }
                // An explicit start id wins over the pending one, but a matching pending override
                // is still cleared: with pending (3, "m1"), embedPlayerAt(3, "m2") embeds "m2".
                holder.embedPlayer(startMomentId ?: pendingMomentId)
            }
        } else if (startMomentId != null) {
            // Same position but a start override was given — embed now
            holdersByPosition[index]?.embedPlayer(startMomentId)
        }
    }

}

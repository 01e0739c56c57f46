/*
 * RecyclerView holder that renders one playable item, moves a shared player view between holders,
 * and reflects cast, mute, captions and overlay state. Most styling goes through applyWhenReady,
 * which reads the public connectionState to choose between a full action and a minimized action.
 * If connectionState is not set, bindVideo applies none of the styled setup. bindVideo stores the
 * item in playbackState, which isSeekable, isLiveStream, setupCaptions and the button updaters
 * later read. The mute flag and cast state live in the companion, so every holder shares them.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamEdgeState
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerStyle

class PlayerViewHolder(
    private val binding: PlayerViewBinding,
    private val controller: PlayerFactory
) : RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * Set on each bindVideo: true when the item's matchScore is at least 20.0. For example, 20.0
     * sets it and 19.9 clears it.
     */
    private var isCompact = false
    private var isFullscreen = false
    private var lastUpdate: Long = 0L
    private val hideDelayMs: Short = 500
    /**
     * Item from the last bindVideo. While it is null, isSeekable returns true and isLiveStream
     * returns false.
     */
    private var playbackState: PlayableItem? = null
    private var mediaInfo: MediaInfo? = null
    private var showTitle: Boolean = false
    private var overlayState: OverlayState = OverlayState(isVisible = true, isEnabled = true, showLoading = false)
    /**
     * When this is null, playerStyle returns null and applyWhenReady returns without running
     * either action.
     */
    var connectionState: PlayerMaximization? = null
    /**
     * Captions view built by setupCaptions. Each call destroys it and replaces it, so at most one
     * is attached.
     */
    private var webView: CaptionsWebView? = null
    private var isLive: Boolean = false
    private var edgeState: BlazeLiveStreamEdgeState? = null

    fun playerStyle(): BlazeVideosPlayerStyle? {
        return connectionState?.asStyle()
    }

    /**
     * Refreshes the mute button from the shared muted flag first. If the shared player view is not
     * already inside this frame, it is removed from the frame of whichever holder's root contains
     * it, found by the root layout id. It is added here only for video presentations; otherwise it
     * is left detached.
     */
    fun attachPlayerView(surface: PlayerSurface) {
        refreshMuteButton()

        val exoPlayerView = binding.frameContainer
        // The `as` cast throws ClassCastException for any other PlayerSurface type.
        val playerView = (surface as PlayerViewHolder2).playerView

        if (exoPlayerView != playerView.parent) {
            // Detach the player view from the holder that currently shows it
            val viewParent = playerView.findAncestor(binding.rootLayout.id)
            val previousBinding = if (viewParent != null) PlayerViewBinding.bind(viewParent) else null

            previousBinding?.frameContainer?.removeView(playerView)

            if (playbackState?.presentation is PlayableItem.Presentation.Video) {
                binding.frameContainer.addView(playerView)
            }
        }
    }

    /**
     * Does nothing while the shared cast state is connecting or playing, so the cast status layout
     * is not overwritten. Otherwise it sets frame visibility from the event and shows or hides the
     * thumbnail.
     */
    fun onPlayerVisibilityChanged(event: PlayerUiEvent.Visibility) {
        val state = currentState
        if (state !is PlayingState && state !is ConnectingState) {
            binding.frameContainer.applyVisibility(event.playerVisible)
            val thumbnail = binding.thumbnail
            if (event.showThumbnail) {
                thumbnail.show()
                return
            }
            thumbnail.hide()
        }
    }

    /**
     * Writes the companion currentState, so the change affects every holder's later visibility and
     * pip decisions.
     */
    fun onCastStateChanged(state: PlayerState?) {
        currentState = state
        when (state) {
            is ConnectingState, is PlayingState -> {
                // The frame is made INVISIBLE rather than GONE, so it keeps its space in the
                // layout.
                binding.frameContainer.visibility = View.INVISIBLE
                binding.thumbnail.visibility = View.GONE
                val castStatusText = binding.castStatusText
                var suffix = ""
                // A known device name is added to the status. For example, ConnectingState with
                // device TV gives "Connecting to TV...", and PlayingState with no name gives
                // "Playing".
                val statusText = when (val castState = state!!) {
                    is ConnectingState -> {
                        castState.deviceName?.let { suffix = " to $it" }
                        "Connecting$suffix..."
                    }
                    is PlayingState -> {
                        castState.deviceName?.let { suffix = " on $it" }
                        "Playing$suffix"
                    }
                    is IdleState -> suffix
                }
                castStatusText.text = statusText
                castStatusText.visibility = View.VISIBLE
            }
            // When not casting, restores the frame and hides the status text.
            IdleState, null -> {
                binding.frameContainer.visibility = View.VISIBLE
                binding.castStatusText.visibility = View.GONE
            }
        }

        // Refreshes the pip button, which is disabled while casting. This is skipped without a
        // style, an item or a connectionState, and minimized players hide the button instead.
        val style = playerStyle()
        if (style != null) {
            val item = playbackState
            if (item != null) {
                val maximization = connectionState
                if (maximization != null) {
                    when (maximization.displayState()) {
                        is PlayerMaximization.State.Maximized -> {
                            val current = currentState
                            val isCasting = current is ConnectingState || current is PlayingState
                            binding.pipButton.setPlayerButtonUi(style.buttons.pip, !isCasting, item.content)
                        }
                        is MinimizedState -> binding.pipButton.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Stores the item first because the checks and actions below read playbackState. Each
     * applyWhenReady pair runs its first action for maximized, standalone or embedded players and
     * its second for minimized inline players. Without a style, only the final pair runs.
     */
    fun bindVideo(playerItem: PlayableItem) {
        playbackState = playerItem
        val style = playerStyle()
        isCompact = playerItem.matchScore() >= 20.0
        if (style != null) {
            applyWhenReady(ItemStyleAction(style, playerItem, this, 1), HolderAction(this, 0))
            applyWhenReady(ItemStyleAction(style, playerItem, this, 5), BindingAction(9))
            applyWhenReady(ItemStyleAction(playerItem, this, style), HolderAction(this, 1))

            // The exit button is styled and clickable only when maximized. Minimized players hide
            // it.
            connectionState?.let { maximization ->
                when (maximization.displayState()) {
                    is PlayerMaximization.State.Maximized -> {
                        binding.exitButton.setPlayerButtonUi(
                            style.buttons.exit, playerItem.isExitVisible, playerItem.content
                        )
                        binding.exitButton.setOnClickListener(HolderClickListener(this, 10))
                    }
                    is MinimizedState -> binding.exitButton.visibility = View.GONE
                }
            }

            applyWhenReady(ItemStyleAction(this, playerItem, style, 8), HolderAction(this, 3))
            applyWhenReady(ItemStyleAction(style, playerItem, this, 9), BindingAction(13))
            applyWhenReady(ItemStyleAction(style, playerItem, this, 10), ItemStyleAction(style, playerItem, this, 11))
            applyWhenReady(StyleAction(style, playerItem, 1), BindingAction(7))
            applyWhenReady(ItemStyleAction(style, playerItem, this, 6), BindingAction(10))
            applyWhenReady(ItemStyleAction(style, playerItem, this, 7), BindingAction(12))

            connectionState?.dispatchDisplayState(
                BindingCallback(binding, 3),
                BindingCallback(binding, 0),
                StyledBindingCallback(binding, style, playerItem, this, 0),
                BindingCallback(binding, 1),
                BindingCallback(binding, 2)
            )

            // Force rotation is offered only on tablets and only when maximized. Phones always
            // hide it.
            if (DeviceUtils.isTablet(itemView.context)) {
                connectionState?.let { maximization ->
                    when (maximization.displayState()) {
                        is PlayerMaximization.State.Maximized -> {
                            binding.forceRotationButton.setPlayerButtonUi(
                                style.buttons.forceRotation, content = playerItem.content
                            )
                            binding.forceRotationButton.setOnClickListener(HolderClickListener(this, 12))
                        }
                        is MinimizedState -> binding.forceRotationButton.visibility = View.GONE
                    }
                }
            } else {
                binding.forceRotationButton.visibility = View.GONE
            }

            // The cast button setup is invoked directly when maximized rather than through
            // applyWhenReady. Minimized players hide the button.
            connectionState?.let { maximization ->
                val setupCastButton = DeferredAction(this, style, 0)
                when (maximization.displayState()) {
                    is PlayerMaximization.State.Maximized -> setupCastButton.invoke()
                    is MinimizedState -> binding.castButton.visibility = View.GONE
                }
            }

            applyWhenReady(ItemStyleAction(this, playerItem, style, 2), BindingAction(5))
            applyWhenReady(ItemStyleAction(this, playerItem, style, 3), BindingAction(11))

            // Uses the same pip rule as onCastStateChanged and also attaches the click listener.
            connectionState?.let { maximization ->
                when (maximization.displayState()) {
                    is PlayerMaximization.State.Maximized -> {
                        val current = currentState
                        val isCasting = current is ConnectingState || current is PlayingState
                        binding.pipButton.setPlayerButtonUi(style.buttons.pip, !isCasting, playerItem.content)
                        binding.pipButton.setOnClickListener(HolderClickListener(this, 5))
                    }
                    is MinimizedState -> binding.pipButton.visibility = View.GONE
                }
            }

            // The item action button is set up only when maximized.
            connectionState?.let { maximization ->
                val setupItemControls = ItemControlsSetup(style, this, playerItem, 0)
                when (maximization.displayState()) {
                    is PlayerMaximization.State.Maximized -> setupItemControls.invoke()
                    is MinimizedState -> binding.itemActionButton.visibility = View.GONE
                }
            }

            val seekBarStyle = style.seekBar
            applyWhenReady(ComponentStyleAction(seekBarStyle, this, playerItem), BindingAction(17))
            applyWhenReady(BindingAction(2), BindingAction(3))
            applyWhenReady(ItemStyleAction(style, playerItem, this, 4), BindingAction(8))
            applyWhenReady(StyleAction(this, style, 3), BindingAction(15))
            val likeStyle = style.buttons.like
            applyWhenReady(ComponentStyleAction(playerItem, likeStyle, this, 0), BindingAction(14))

            // With no live stream status, the item counts as not upcoming and the badge is hidden.
            val status = playerItem.liveStreamStatus()
            val isUpcoming = status != null && status.isUpcoming()
            val upcomingBadge = binding.upcomingBadge
            val upcomingText = binding.upcomingText
            val playButton = binding.playButton
            if (isUpcoming) {
                upcomingBadge.visibility = View.VISIBLE
            } else {
                upcomingBadge.visibility = View.GONE
            }
            val startTimeText = (playerItem.content as? PlayerContent.Video)?.video?.liveStream?.startTimeText
            // The title shows only for upcoming streams with a non-empty start time. The text is
            // assigned even when it is hidden.
            showTitle = isUpcoming && !startTimeText.isNullOrEmpty()
            upcomingText.text = startTimeText
            if (showTitle) {
                upcomingText.visibility = View.VISIBLE
            } else {
                upcomingText.visibility = View.GONE
            }

            // Items that cannot be seeked lose the play control and the seek bar
            if (!isSeekable()) {
                // The play button is marked selected and made unclickable. When the item is
                // seekable, the seek bar views hidden here are not made visible again by this
                // method.
                playButton.isSelected = true
                playButton.isEnabled = false
                playButton.setOnClickListener(null)
                binding.seekBar.visibility = View.GONE
                binding.seekBarAccessory.visibility = View.GONE
                binding.seekBarLabel.visibility = View.GONE
            } else {
                playButton.isEnabled = true
            }
        }
        applyWhenReady(HolderAction(this, 4), HolderAction(this, 5))
    }

    /**
     * Wraps onReady with this holder in a DeferredAction. That action is invoked for Standalone
     * and Embedded players and for Inline players in Maximized state. Inline players in
     * MinimizedState get onMinimized with the binding instead. At most one of the two runs per
     * call.
     */
    fun applyWhenReady(onReady: (PlayerViewBinding) -> Unit, onMinimized: (PlayerViewBinding) -> Unit) {
        val maximization = connectionState ?: return
        val applyNow: () -> Unit = DeferredAction(onReady, this)
        when (maximization) {
            is PlayerMaximization.Inline -> when (maximization.state) {
                is PlayerMaximization.State.Maximized -> applyNow.invoke()
                is MinimizedState -> onMinimized.invoke(binding)
            }
            is PlayerMaximization.Standalone -> applyNow.invoke()
            is PlayerMaximization.Embedded -> applyNow.invoke()
        }
    }

    fun updatePlayerOverlayVisibility(state: OverlayState, force: Boolean = false) {
        // Minimized inline players take the BindingAction branch instead of the overlay update.
        applyWhenReady(OverlayAction(state, this, force, 0), BindingAction(0))
    }

    fun onFullscreenChanged(playButtonState: PlayerPlayButtonState) {
        // isFullscreen is taken from the play button state's isPlaying flag.
        isFullscreen = playButtonState.isPlaying

        applyWhenReady(HolderAction(this, 9), BindingAction(16))
    }

    fun updateMuted(isMuted: Boolean) {
        // Writes the shared flag, so other holders show the same state when they next call
        // refreshMuteButton, for example from attachPlayerView. The button is selected when sound
        // is on.
        muted = isMuted
        binding.muteButton.isSelected = !isMuted
        val muteButton = binding.muteButton
        muteButton.applyCustomImageStates(playerStyle()?.buttons?.mute?.customImage)
    }

    fun isLiveStream(): Boolean {
        val item = playbackState
        if (item != null) {
            val status = item.liveStreamStatus()
            if (status != null && status.isLive()) {
                return true
            }
        }
        return false
    }

    /**
     * Returns true unless an item is bound and reports that seeking is disabled.
     */
    fun isSeekable(): Boolean {
        val item = playbackState
        return !(item != null && item.isSeekDisabled())
    }

    /**
     * Destroys any previous captions view and clears the container first, so repeated calls never
     * stack views. A new view is built only when the captions button style is visible and the item
     * has captions info. That view is added and prepared even when captions are not available, but
     * loaded only when they are. Any throwable goes to the SDK's global catcher.
     */
    fun setupCaptions() {
        try {
            webView?.destroy()
            webView = null
            binding.captionsContainer.removeAllViews()
            val captions = playerStyle()?.buttons?.captions
            if (captions != null && captions.isVisible) {
                val item = playbackState ?: return
                val captionsInfo = item.captionsInfo() ?: return
                // The item bound at setup time is passed to the load callback.
                val currentItem = playbackState
                // Built from the application context rather than the view's own context. The !!
                // throws if that context is null.
                val captionsView = CaptionsWebView(binding.rootLayout.context.applicationContext!!)
                captionsView.id = View.generateViewId()
                captionsView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                val viewId = captionsView.id
                binding.captionsContainer.addView(captionsView, FillLayoutParams(-1, -1))
                captionsView.prepare()
                if (captionsInfo.isAvailable()) {
                    captionsView.loadAndInitialize(
                        onLoaded = CaptionsLoadedCallback(0, viewId, captionsView, this, currentItem)
                    )
                }
                webView = captionsView
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    /**
     * Leaves the button unchanged when there is no item or no captions info. Otherwise, its
     * selected state mirrors whether captions are enabled.
     */
    fun updateCaptionsButton() {
        val captionsButton = binding.captionsButton
        val item = playbackState
        if (item != null) {
            val captionsInfo = item.captionsInfo()
            if (captionsInfo != null) {
                captionsButton.isSelected = captionsInfo.isEnabled()
                captionsButton.applyCustomImageStates(playerStyle()?.buttons?.captions?.customImage)
            }
        }
    }

    fun refreshMuteButton() {
        val muteButton = binding.muteButton
        muteButton.isSelected = !muted
        muteButton.applyCustomImageStates(playerStyle()?.buttons?.mute?.customImage)
    }

    companion object {
        /**
         * Shared by every holder and starts muted.
         */
        var muted = true
        /**
         * Shared cast state. Only onCastStateChanged writes it, and the visibility and pip logic
         * read it.
         */
        var currentState: PlayerState? = null

        /**
         * Shows the text fully opaque, fades it to transparent over 1000 ms, and then runs
         * ViewEndAction.
         */
        @JvmStatic
        fun showFadingText(view: TextView, text: String) {
            view.text = text
            view.alpha = 1f
            view.visibility = View.VISIBLE
            view.animate().alpha(0f).setDuration(1000L).withEndAction(ViewEndAction(view, 0)).start()
        }

        /**
         * Does nothing without a style. It pins the player frame to all four parent sides with
         * vertical weight 0.5 and sits the seek bar's bottom on the bottom bar's top, using the
         * style margin converted to px. The constraints take effect only at applyTo.
         */
        @JvmStatic
        fun applyCenteredLayout(binding: PlayerViewBinding, style: BlazeVideosPlayerStyle?) {
            if (style == null) return

            val constraintLayout = binding.rootLayout
            val playerContainer = binding.frameContainer

            // Side ids: 3 = top, 4 = bottom, 6 = start, 7 = end
            val constraintsSet = LayoutConstraints().apply {
                // Starts from the layout's current constraints so other views keep theirs.
                clone(constraintLayout)
                // Clears the frame's old constraints before it is reconnected.
                clear(playerContainer.id)
                connectWithMargin(
                    binding.seekBar.id, 4,
                    binding.bottomBar.id, 3,
                    style.seekBar.bottomMargin.toPx
                )
                clearAnchors(playerContainer.id)
                getConstraint(playerContainer.id).layout.verticalWeight = 0.5f
                connect(playerContainer.id, 3, constraintLayout.id, 3)
                connect(playerContainer.id, 6, constraintLayout.id, 6)
                connect(playerContainer.id, 7, constraintLayout.id, 7)
                connect(playerContainer.id, 4, constraintLayout.id, 4)
            }

            binding.thumbnail.scaleType = ImageView.ScaleType.FIT_CENTER

            constraintsSet.applyTo(constraintLayout)
        }
    }
}

package unnamed

import android.os.Parcelable
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerStyle
import kotlinx.parcelize.Parcelize

/**
 * How a video player is presented, together with its current maximization state.
 */
sealed class PlayerMaximization : Parcelable, MaximizationHolder {
    /**
     * The current maximization state of the player.
     */
    abstract val maximizationState: MaximizationState

    /**
     * Represents an interactive player style with inline maximization behavior.
     * @param interactivePlayerStyle Style of the player for the inline interactive state.
     * @param fullScreenPlayerStyle Style of the player for the fullscreen state.
     */
    @Parcelize
    data class InlineInteractive(
        val interactivePlayerStyle: BlazeVideosPlayerStyle,
        val fullScreenPlayerStyle: BlazeVideosPlayerStyle,
        override val maximizationState: MaximizationState,
    ) : PlayerMaximization() {
        /**
         * Returns an [InlineInteractive] with the same styles, maximized from the given origin.
         * @param origin The origin of maximization.
         */
        override fun maximize(origin: MaximizationOrigin): PlayerMaximization {
            // copy keeps both styles and replaces only the state, so the receiver is left
            // unchanged and callers must use the returned instance.
            return copy(maximizationState = MaximizationState.Maximized(origin))
        }
    }

    /**
     * Represents a non-interactive player style with inline maximization behavior.
     * @param previewPlayerStyle Style of the player for the inline non-interactive state.
     * @param fullScreenPlayerStyle Style of the player for the fullscreen state.
     */
    @Parcelize
    data class InlinePreview(
        val previewPlayerStyle: BlazeVideosPlayerStyle,
        val fullScreenPlayerStyle: BlazeVideosPlayerStyle,
        override val maximizationState: MaximizationState,
    ) : PlayerMaximization() {
        /**
         * Returns an [InlinePreview] with the same styles, maximized from the given origin.
         * @param origin The origin of maximization.
         */
        override fun maximize(origin: MaximizationOrigin): PlayerMaximization {
            // Same contract as InlineInteractive: styles are carried over and only
            // maximizationState changes, recording where maximization came from.
            return copy(maximizationState = MaximizationState.Maximized(origin))
        }
    }

    /**
     * Represents a standalone fullscreen player style.
     * @param fullScreenPlayerStyle Style of the player for the fullscreen state.
     */
    @Parcelize
    data class StandaloneFullscreen(
        val fullScreenPlayerStyle: BlazeVideosPlayerStyle,
        override val maximizationState: MaximizationState,
    ) : PlayerMaximization() {
        /**
         * Returns a StandaloneFullscreen with the same style, maximized from the given origin; the
         * receiver itself is not modified.
         */
        override fun maximize(origin: MaximizationOrigin): PlayerMaximization {
            return copy(maximizationState = MaximizationState.Maximized(origin))
        }
    }

    /**
     * Represents the state of maximization for a video player.
     */
    sealed class MaximizationState : Parcelable {
        /**
         * The player is maximized.
         */
        @Parcelize
        data class Maximized(val originatedFrom: MaximizationOrigin) : MaximizationState()
    }

    /**
     * Represents the origin of maximization for a video player.
     */
    sealed class MaximizationOrigin : Parcelable
}

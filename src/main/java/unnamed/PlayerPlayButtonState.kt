/*
 * Holds two flags: whether playback is running and whether user interaction is allowed.
 */
package unnamed

internal data class PlayerPlayButtonState(
    val isPlaying: Boolean,
    val isUserInteractionEnabled: Boolean
)

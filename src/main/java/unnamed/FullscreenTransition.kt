/*
 * Describes a fullscreen change in either direction for one entry, carrying the player, the
 * nullable id of the playable on it and a session id. Both data subclasses override all four
 * fields, so callers can read them from the sealed parent without casting.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer

sealed class FullscreenTransition(
    open val entryId: String,
    open val exoPlayer: ExoPlayer,
    open val currentPlayableId: String?,
    open val sessionId: String,
) {
    data class EnteringFullscreen(
        override val entryId: String,
        override val exoPlayer: ExoPlayer,
        override val currentPlayableId: String?,
        override val sessionId: String,
    ) : FullscreenTransition(entryId, exoPlayer, currentPlayableId, sessionId)

    data class ExitingFullscreen(
        override val entryId: String,
        override val exoPlayer: ExoPlayer,
        override val currentPlayableId: String?,
        override val sessionId: String,
    ) : FullscreenTransition(entryId, exoPlayer, currentPlayableId, sessionId)
}

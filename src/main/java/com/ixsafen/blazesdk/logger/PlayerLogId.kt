package com.ixsafen.blazesdk.logger

import unnamed.ValidationResult

/**
 * Log IDs emitted by the player layer around playback modification.
 */
enum class PlayerLogId(override val defaultMessage: String) : ValidationResult {
    PLAYBACK_MODIFICATION_HANDLER_RESPONDED("Playback modification handler responded:"),
    PLAYBACK_MODIFICATION_PLAYBACK_STARTED("Playback started after playback modification:");

    /**
     * Renaming a constant changes its ID, e.g.
     * "Android_player_PLAYBACK_MODIFICATION_PLAYBACK_STARTED".
     */
    override val value: String = "Android_player_${this.name}"
}

/*
 * Immutable record of one match event: its team, a main player with optional off and assist
 * players, the period and its timing.
 */
package unnamed

/**
 * Only playerName is non-null among player names, so the off and assist details may be absent.
 */
data class MatchEvent(
        val id: Int,
        val type: String,
        val teamId: Int,
        val playerId: Int?,
        val playerName: String,
        val playerAssistName: String?,
        val playerLastName: String?,
        val playerIdOff: Int?,
        val playerNameOff: String?,
        val playerLastNameOff: String?,
        val playerIdAssist: Int?,
        val playerNameAssist: String?,
        val playerLastNameAssist: String?,
        val period: String,
        val time: Int,
        val minute: Int,
        val second: Int
)

/*
 * Holds one game's data: ids, schedule strings, competition and game-week references, regular,
 * shoot-out and aggregate scores, both teams, venue, weather, media and display flags. Nullable
 * fields carry values that may be absent for a game.
 */
package unnamed

/**
 * As a data class it compares by every field, expires included, so two equal-valued instances are
 * equal, and copy() changes single fields.
 */
data class Games(

    val id: Int,

    val ldeId: Int,

    val optaId: String,

    val name: String,

    val date: String,

    val time: String,

    val hashTag: String,

    val competition: Competition,

    val gameWeek: Match,

    val homeScore: Int,

    val awayScore: Int,

    val homeShootOutScore: Int?,

    val awayShootOutScore: Int?,

    val homeGlobalScore: Int?,

    val awayGlobalScore: Int?,

    val status: String,

    val matchTime: String?,

    val homeTeam: TeamSpec?,

    val awayTeam: TeamSpec?,

    val showLineups: Boolean,

    val showHighlights: Boolean,

    val matchWinnerTeam: Int?,

    val winnerTeam: Int?,

    val channels: List<Any>?,

    val ball: Ball?,

    val stadium: TeamVenue,

    val temperatureForecast: Int?,

    val temperatureHistorical: Int?,

    val referees: List<Any>?,

    val tabs: List<Any>,

    val wscGameMedia: GameMedia?,

    val enabledLayout: Boolean,

    val enabledMVP: Boolean,

    val expires: Long,
)

/*
 * Holds one team's profile: ids, names, colors, shields, contact and social fields, president,
 * venue, competition, media entries and an expires value.
 */
package unnamed

import es.zenvivex.domain.model.common.LaLigaImage

/**
 * Data class equality covers every field, expires included; nullable fields may be absent, and the
 * rest are required.
 */
data class TeamDetails(
    val id: Int,
    val ldeId: Int,
    val optaId: String,
    val name: String,
    val nickname: String,
    val shortname: String,
    val color: String?,
    val secondaryColor: String,
    val shield: LaLigaImage?,
    val whiteShield: LaLigaImage?,
    val hashtag: String?,
    val address: String?,
    val web: String?,
    val twitter: String?,
    val facebook: String?,
    val instagram: String?,
    val mail: String?,
    val phone: String?,
    val president: String,
    val isMalePresident: Boolean,
    val venue: TeamVenue,
    val mainCompetition: Competition?,
    val wscStoriesTeam: GameMedia?,
    val wscBestPlaysTeam: GameMedia?,
    val wscStoriesMedia: GameMedia?,
    val wscBestPlaysMedia: GameMedia?,
    val highlightedPlayers: List<Any?>,
    val expires: Long,
)

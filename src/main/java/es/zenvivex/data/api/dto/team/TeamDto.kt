/*
 * Holds one team's profile: identity, names, colours, shield images, contact and social links,
 * president, venue and main competition.
 */
package es.zenvivex.data.api.dto.team

import es.zenvivex.data.api.dto.common.LaLigaImageDto
import es.zenvivex.data.api.dto.games.StadiumDto

/**
 * Every field is nullable with no default, so callers must pass each one, even as null, and
 * readers must handle its absence.
 */
data class TeamDto (
    val id: Int?,
    val ldeId: Int?,
    val name: String?,
    val nickname: String?,
    val shortname: String?,
    val color: String?,
    val secondaryColor: String?,
    val shield: LaLigaImageDto?,
    val whiteShield: LaLigaImageDto?,
    val hashtag: String?,
    val address: String?,
    val web: String?,
    val twitter: String?,
    val facebook: String?,
    val instagram: String?,
    val mail: String?,
    val phone: String?,
    val president: String?,
    val venue: StadiumDto?,
    val articlePrimary: String?,
    val articleSecondary: String?,
    val mainCompetition: MainCompetitionDto?
)

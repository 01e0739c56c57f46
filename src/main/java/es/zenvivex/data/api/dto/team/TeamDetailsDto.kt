/*
 * Carries one team's details: ids, names, colours, shields, contact and social links, venue, main
 * competition, four media blocks and highlighted players.
 */
package es.zenvivex.data.api.dto.team

import es.zenvivex.data.api.dto.common.LaLigaImageDto
import es.zenvivex.data.api.dto.common.WscMediaDto
import es.zenvivex.data.api.dto.games.StadiumDto

/**
 * Every property is nullable except the four wsc media fields, which must be supplied; expires is
 * the only var, so it can change after construction and still takes part in equals, hashCode and
 * copy.
 */
data class TeamDetailsDto(
    val id: Int?,
    val ldeId: Int?,
    val optaId: String?,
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
    val presidentGender: String?,
    val venue: StadiumDto?,
    val mainCompetition: MainCompetitionDto?,
    val wscStoriesTeam: WscMediaDto,
    val wscBestPlaysTeam: WscMediaDto,
    val wscStoriesMedia: WscMediaDto,
    val wscBestPlaysMedia: WscMediaDto,
    val highlightedPlayers: List<HighlightsPlayersDto>?,
    var expires: String?
)

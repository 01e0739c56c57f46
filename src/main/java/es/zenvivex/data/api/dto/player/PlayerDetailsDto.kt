/*
 * Describes one player's details: ids, names, birth date as an unparsed string, weight, height,
 * shirt number, team, country, image, position, a wscPlayer media entry, teammates and gender.
 */
package es.zenvivex.data.api.dto.player

import es.zenvivex.data.api.dto.common.LaLigaImageDto
import es.zenvivex.data.api.dto.common.WscMediaDto
import es.zenvivex.data.api.dto.team.PositionDto
import es.zenvivex.data.api.dto.team.TeamDto

/**
 * Every property is nullable, and the integer id and string optaId can each be null independently.
 */
data class PlayerDetailsDto(
    val id: Int?,
    val optaId: String?,
    val name: String?,
    val firstName: String?,
    val lastname: String?,
    val dateOfBirth: String?,
    val weight: Int?,
    val height: Int?,
    val shirtNumber: Int?,
    val team: TeamDto?,
    val country: String?,
    val image: LaLigaImageDto?,
    val position: PositionDto?,
    val wscPlayer: WscMediaDto?,
    val teammates: List<TeammatesDto>?,
    val gender: String?,
)

/*
 * Holds one player's row in a ranking, with their position and score. It also carries the team's
 * id, name, shield and colour, so a row can be shown without looking up the team.
 */
package es.zenvivex.data.api.dto.competition

import es.zenvivex.data.api.dto.common.LaLigaImageDto

data class PlayerRankingDto(
    val position: Int?,
    val playerId: Int?,
    val name: String?,
    val shirtNumber: Int?,
    val image: LaLigaImageDto?,
    val country: String?,
    val teamId: Int?,
    val teamName: String?,
    val teamShield: LaLigaImageDto?,
    val teamColor: String?,
    val score: Int?,
    val gender: String?,
    val playerPosition: String?,
)

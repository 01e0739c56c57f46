/*
 * Describes one lineup entry; every field, including the nested player, is nullable.
 */
package es.zenvivex.data.api.dto.games

import es.zenvivex.data.api.dto.player.PlayerLineupDto

data class LineupDto(
    val id: Int?,
    val shirtNumber: Int?,
    val status: String?,
    val formationPlace: Int?,
    val position: Int?,
    val player: PlayerLineupDto?
)

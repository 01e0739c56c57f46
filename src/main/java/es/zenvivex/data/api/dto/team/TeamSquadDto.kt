/*
 * Pairs a squad player with a shirt number and a position, all nullable without defaults.
 */
package es.zenvivex.data.api.dto.team

import es.zenvivex.data.api.dto.player.PlayerLineupDto

data class TeamSquadDto (
    val shirtNumber: Int?,
    val player: PlayerLineupDto?,
    val position: PositionDto?
)

/*
 * Holds one team's entry in a ranking, with its position and score.
 */
package es.zenvivex.data.api.dto.team

import es.zenvivex.data.api.dto.common.LaLigaImageDto

/**
 * Every field defaults to null, so any subset may be given.
 */
data class TeamRankingDto(
    val position: Int? = null,
    val teamId: Int? = null,
    val name: String? = null,
    val shield: LaLigaImageDto? = null,
    val teamColor: String? = null,
    val score: Int? = null
)

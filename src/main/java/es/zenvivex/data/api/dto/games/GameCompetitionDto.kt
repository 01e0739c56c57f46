/*
 * Holds a game's competition id and name, plus an optional image.
 */
package es.zenvivex.data.api.dto.games

import es.zenvivex.data.api.dto.common.LaLigaImageDto

data class GameCompetitionDto(
    val id: Int,
    val name: String,
    val image: LaLigaImageDto?
)

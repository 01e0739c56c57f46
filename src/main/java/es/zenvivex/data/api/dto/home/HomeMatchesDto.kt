/*
 * Groups one competition with its games; unlike its sibling types, neither field is nullable.
 */
package es.zenvivex.data.api.dto.home

import es.zenvivex.data.api.dto.games.GameCompetitionDto
import es.zenvivex.data.api.dto.games.GamesDto

data class HomeMatchesDto(
    val competition: GameCompetitionDto,
    val games: List<GamesDto>
)

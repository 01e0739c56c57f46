/*
 * Carries a flat, nullable list of games together with a nullable expires string.
 */
package es.zenvivex.data.api.dto.home

import es.zenvivex.data.api.dto.games.GamesDto

data class FavouriteMatchesResponseDto(
    val expires: String?,
    val games: List<GamesDto>?
)

package gamemodels

import es.zenvivex.data.api.dto.games.GamesDto

/** A game of a competition's list, with its detail once it has been fetched. */
data class Game(val matchId: Int?, val detail: GamesDto? = null)

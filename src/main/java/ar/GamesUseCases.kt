package ar

import cr.dataResultOf
import es.zenvivex.data.api.dto.games.GameWeekGamesDto
import es.zenvivex.data.api.dto.games.GamesDto
import es.zenvivex.domain.model.channels.GamesBroadcasters
import unnamed.DataResult
import unnamed.GamesRepository
import unnamed.WidgetBroadcastersSource

/** The games of one game week (GamesRepository.fetchGamesByWeek). */
class GamesByGameWeekUseCase(private val repository: GamesRepository) {
    suspend operator fun invoke(gameWeek: Int): DataResult<GameWeekGamesDto> = dataResultOf { repository.fetchGamesByWeek(gameWeek) }
}

/** The broadcasters of the given games, from their local-broadcasters feed. */
class GetGamesBroadcastersUseCase(private val source: WidgetBroadcastersSource) {
    suspend operator fun invoke(gameIds: List<Int>): DataResult<List<GamesBroadcasters>> = source.getBroadcastersMatch(gameIds)
}

/** One game's detail (GamesRepository.fetchGameDetail). */
class GetGameDetailUseCase(private val repository: GamesRepository) {
    suspend operator fun invoke(gameId: Int): DataResult<GamesDto> = dataResultOf { repository.fetchGameDetail(gameId) }
}

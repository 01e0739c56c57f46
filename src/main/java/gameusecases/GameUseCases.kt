package gameusecases

import cr.dataResultOf
import es.zenvivex.data.api.dto.advertising.MatchSponsorDto
import es.zenvivex.data.api.dto.games.BroadcastersDto
import unnamed.DataResult
import unnamed.GamesRepository

/* The games screens' names for the game use cases of ar. */
typealias GetGameDetailUseCase = ar.GetGameDetailUseCase
typealias GetGamesBroadcastersUseCase = ar.GetGamesBroadcastersUseCase

/** Where one game can be watched (GamesRepository.fetchBroadcasters). */
class GetBroadcastersUseCase(private val repository: GamesRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(gameId: Int): DataResult<List<BroadcastersDto>> = dataResultOf { repository.fetchBroadcasters(gameId) as List<BroadcastersDto>? }
}

/** One game's sponsor, from its ads spaces (GamesRepository.fetchAdsSpaces). */
class GetMatchSponsorUseCase(private val repository: GamesRepository) {
    suspend operator fun invoke(gameId: Int): DataResult<MatchSponsorDto> = dataResultOf { repository.fetchAdsSpaces(gameId) as MatchSponsorDto? }
}

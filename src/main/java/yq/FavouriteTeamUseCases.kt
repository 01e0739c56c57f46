package yq

import cr.dataResultOf
import dq.Team
import es.zenvivex.data.api.dto.dsp.teams.TeamDspDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import unnamed.DataResult
import unnamed.FanRepository
import unnamed.FavouriteTeamDao

/**
 * The favourite team stored on the device (FavouriteTeamDao). Its callers read it outside a
 * coroutine, so it waits for the query.
 */
class GetLocalFavouriteTeamUseCase(private val dao: FavouriteTeamDao) {
    operator fun invoke(): Team? = runBlocking { dao.getFavouriteTeam() }
}

class GetLocalFavouriteTeamFlowUseCase(private val dao: FavouriteTeamDao) {
    operator fun invoke(): Flow<Team?> = flow { emit(dao.getFavouriteTeam()) }
}

class SaveFavouriteTeamUseCase(private val dao: FavouriteTeamDao) {
    suspend operator fun invoke(team: Team) = dao.insertFavouriteTeam(team)
}

/** Sends the fan's favourite teams to the fan API (FanRepository.postFavouriteTeam). */
class PostFavouriteTeamUseCase(private val repository: FanRepository) {
    suspend operator fun invoke(teams: List<TeamDspDto>): DataResult<String> = dataResultOf { repository.postFavouriteTeam(teams) }
}

package ranking

import es.zenvivex.data.api.dto.team.TeamRankingDto

/** A competition's team ranking. */
data class TeamRankingState(val isLoading: Boolean = false, val ranking: List<TeamRankingDto> = emptyList())

/** A team's statistics, while they load. */
data class TeamStatsState(val isLoading: Boolean = false)

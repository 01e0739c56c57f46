package playerstats

import es.zenvivex.data.api.dto.team.TeamDetailStatsDto

/** A player's statistics in one team, competition and season. */
data class PlayerStatsState(val isLoading: Boolean = false, val stats: TeamDetailStatsDto? = null)

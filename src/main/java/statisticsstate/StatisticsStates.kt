package statisticsstate

import es.zenvivex.data.api.dto.competition.CompetitionDto

/** The competitions the statistics screens offer, while they load. */
data class CompetitionsState(val isLoading: Boolean = false, val competitions: List<CompetitionDto> = emptyList())

/** One competition's statistics, while they load. */
data class CompetitionStatisticsState(val isLoading: Boolean = false)

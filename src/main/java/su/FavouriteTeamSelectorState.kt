package su

import es.zenvivex.data.api.dto.common.CompetitionTeamsDto
import unnamed.DataError

/** The teams to choose a favourite from, by competition, or the error of their last load. */
data class FavouriteTeamSelectorState(
    val isLoading: Boolean = false,
    val competitions: List<CompetitionTeamsDto> = emptyList(),
    val errorInfo: DataError? = null,
)

package ov

import es.zenvivex.data.api.dto.competition.CompetitionDto
import es.zenvivex.data.api.dto.home.HomeSharedDataDto
import unnamed.DataError

/** The home's shared content (latest news and videos), or the error of its last load. */
data class HomeUiState(
    val isLoading: Boolean = false,
    val sharedData: HomeSharedDataDto? = null,
    val errorInfo: DataError? = null,
)

data class MatchesUiState(val isLoading: Boolean = false)

data class FiltersUiState(val isLoading: Boolean = false)

data class LoadingUiState(val isLoading: Boolean = false)

data class CompetitionUiState(val competitions: List<CompetitionDto>)

data class CompetitionsUiState(val competitions: List<CompetitionDto>)

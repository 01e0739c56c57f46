/*
 * Keeps ranking screen state in two kinds of holders. The page index and search query are Compose
 * snapshot state. The ranking, list and filter states are StateFlows that start from their
 * defaults.
 */
package es.zenvivex.viewmodel.competitions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import competitionstate.RankingState
import competition.FiltersState
import competition.ListState
import ranking.GetCompetitionUseCase
import ranking.GetCompetitionsUseCase
import ranking.GetRankingUseCase

class RankingViewModel(
    private val dispatcher: DispatcherProvider,
    private val getRankingUseCase: GetRankingUseCase,
    private val getCompetitionsUseCase: GetCompetitionsUseCase,
    private val getCompetitionUseCase: GetCompetitionUseCase
) : ViewModel() {

    private val _pageIndexState = mutableIntStateOf(0)
    /**
     * Exposes a plain Int read from snapshot state. A composable that reads it recomposes when the
     * index changes, but callers have no way to set it.
     */
    val pageIndex: Int get() = _pageIndexState.intValue

    private val _rankingState = MutableStateFlow(RankingState())
    val rankingState: StateFlow<RankingState> get() = _rankingState

    private val _listState = MutableStateFlow(ListState())
    val listState: StateFlow<ListState> get() = _listState

    private val _searchQueryState = mutableStateOf("")
    /**
     * Exposed as MutableState, so callers can write the query directly, unlike the read-only
     * flows.
     */
    val searchQueryState: MutableState<String> get() = _searchQueryState


    private val _filtersState = MutableStateFlow(FiltersState())
    val filtersState: StateFlow<FiltersState> get() = _filtersState
}

/*
 * Holds the competition statistics screen state as three public mutable flows: competition
 * statistics, favourite team and team statistics. On creation, team and competition statistics are
 * put into the loading state, while favourite team keeps its default value.
 */
package es.zenvivex.viewmodel.statistics

import androidx.lifecycle.ViewModel

import competition.GetCompetitionUseCase

import favourite.GetLocalFavouriteTeamUseCase

import favouritestate.FavouriteTeamState

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

import ranking.TeamStatsState

import route.GetLocalRouteUseCase

import statisticsstate.CompetitionStatisticsState

import statshome.GetStatsHomeUseCase

class CompetitionStatisticsViewModel(
  private val getLocalRouteUseCase: GetLocalRouteUseCase,
  private val getCompetitionUseCase: GetCompetitionUseCase,
  private val getStatsHomeUseCase: GetStatsHomeUseCase,
  private val getLocalFavouriteTeamUseCase: GetLocalFavouriteTeamUseCase,
  private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
  private var lastRefreshTime = 0L
  val competitionStatsState = MutableStateFlow(CompetitionStatisticsState())
  val favouriteTeamState = MutableStateFlow(FavouriteTeamState())
  val teamStatsState = MutableStateFlow(TeamStatsState())

  init {
    // copy keeps the other default fields of the team stats state, while the competition state is
    // replaced by a new instance with only isLoading set.
    teamStatsState.value = teamStatsState.value.copy(isLoading = true)
    competitionStatsState.value = CompetitionStatisticsState(isLoading = true)
  }
}

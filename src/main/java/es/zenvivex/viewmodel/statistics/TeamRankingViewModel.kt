/*
 * Holds the team ranking screen state: a ranking flow plus competitions and competition statistics
 * flows, all public, mutable and starting from default values. Alongside them sit Compose state
 * for the selected tab index and a tab label, which starts empty.
 */
package es.zenvivex.viewmodel.statistics

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import competition.GetCompetitionUseCase
import competition.GetCompetitionsUseCase
import competition.GetTeamRankingUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

import ranking.TeamRankingState

import statisticsstate.CompetitionStatisticsState
import statisticsstate.CompetitionsState

class TeamRankingViewModel(
  private val dispatcher: CoroutineDispatcher,
  private val getTeamRankingUseCase: GetTeamRankingUseCase,
  private val getCompetitionsUseCase: GetCompetitionsUseCase,
  private val getCompetitionUseCase: GetCompetitionUseCase,
) : ViewModel() {

  /**
   * Starts at index 0 and is private, so other code reads it through getSelectedTab, which returns
   * the current int value.
   */
  private val selectedTab = mutableIntStateOf(0)
  val tabState = mutableStateOf("")
  val rankingState = MutableStateFlow(TeamRankingState())
  val competitionsState = MutableStateFlow(CompetitionsState())
  val competitionStatsState = MutableStateFlow(CompetitionStatisticsState())

  fun getSelectedTab(): Int {return selectedTab.intValue}
}

/*
 * Holds a team screen's state: a team id restored from SavedStateHandle, plus public mutable flows
 * for team data, highlight, squad, statistics and games. Work runs as coroutines in
 * viewModelScope. loadTeam keeps its job so that cancelLoad can stop it, while selectTab and
 * launchRefresh start coroutines that are not tracked. loadCacheTimes turns route cache lifetimes
 * into millisecond TTL fields, and appendBroadcasters fills a list supplied by the caller from the
 * video resume use case.
 */
package es.zenvivex.viewmodel.team

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.internal.measurement.i4_2

import competitiontype.CompetitionType

import favourite.GetLocalFavouriteTeamFlowUseCase

import games.GetGamesBroadcastersUseCase
import games.GetGamesVideoResumeUseCase

import gamesstate.GamesState

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import result.Failure
import result.Success

import route.GetLocalRouteUseCase

import squad.SquadState

import team.GetTeamByIdHighlightUseCase
import team.GetTeamByIdUseCase
import team.GetTeamByLdeIdUseCase
import team.GetTeamGamesUseCase
import team.GetTeamSquadUseCase
import team.GetTeamStatsUseCase

import teamdata.TeamDataValue

import teamstate.TeamDataState
import teamstate.TeamHighlightState

import teamstats.TeamStatisticsState

class TeamViewModel(
  private val getLocalRouteUseCase: GetLocalRouteUseCase,
  private val getTeamById: GetTeamByIdUseCase,
  private val getTeamByIdHighlight: GetTeamByIdHighlightUseCase,
  private val getTeamGames: GetTeamGamesUseCase,
  private val getTeamSquad: GetTeamSquadUseCase,
  private val getTeamStats: GetTeamStatsUseCase,
  private val getGamesBroadcastersUseCase: GetGamesBroadcastersUseCase,
  private val getGamesVideoResumeUseCase: GetGamesVideoResumeUseCase,
  getTeamByLdeIdUseCase: GetTeamByLdeIdUseCase,
  private val getLocalFavouriteTeamFlowUseCase: GetLocalFavouriteTeamFlowUseCase,
  private val savedStateHandle: SavedStateHandle,
  private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

  // -- Cache TTLs (milliseconds) --
  private var broadcasterCacheTtl = 0L
  private var summariesCacheTtl = 0L
  // -- Navigation state --
  private val teamIdState = MutableStateFlow(savedStateHandle.get<String>("TEAM_ID_KEY"))
  val teamIdFlow = teamIdState
  // -- UI states --
  val teamDataState = MutableStateFlow(TeamDataState(false, TeamDataValue.PRIMARY, TeamDataValue.SECONDARY))
  val teamHighlightState = MutableStateFlow(TeamHighlightState(false, null, null))
  val squadState = MutableStateFlow(
    SquadState(false, false, CompetitionType.DEFAULT, CompetitionType.DEFAULT, CompetitionType.DEFAULT, null, null)
  )
  val statsState = MutableStateFlow(TeamStatisticsState(CompetitionType.DEFAULT, false))
  val gamesState = MutableStateFlow(GamesState())
  // Requests video resumes for the given items and appends the returned ones to target
  private suspend fun appendBroadcasters(items: List<Any?>, target: MutableList<Any?>) {
    // Items pass through i4_2.y0 first. When that yields an empty batch, the use case is not
    // called and target is left as it is.
    val batch = i4_2.y0(items)
    if (batch.isEmpty()) return
    when (val resResume = getGamesVideoResumeUseCase(batch)) {
      is Success -> {
        val withBroadcaster = resResume.data
        target.addAll(withBroadcaster)
      }

      is Failure -> {
        squadState.value = squadState.value.copy(isLoading = false)
      }
    }
  }

  /**
   * Holds only the job from the most recent loadTeam call. Each call overwrites it, so cancelLoad
   * cannot reach an earlier load that is still running.
   */
  private var loadJob: Job? = null

  fun loadTeam() {
    loadJob = viewModelScope.launch {
      loadTeamContent()
    }
  }

  private suspend fun loadTeamContent() {
  }

  fun cancelLoad() {
    loadJob?.cancel()
  }

  /**
   * Reads the cache lifetime in seconds of two routes and stores it in milliseconds. A missing
   * route or a missing cacheSeconds gives 0; for example, 300 seconds becomes 300000. The Long
   * literal 1000L keeps the product in Long.
   */
  fun loadCacheTimes() {
    val broadcasterJob = getLocalRouteUseCase("app_weblaliga_game_broadcaster_find")
    broadcasterCacheTtl = (broadcasterJob?.cacheSeconds ?: 0) * 1000L
    val summariesJob = getLocalRouteUseCase("app_weblaliga_summaries_list")
    summariesCacheTtl = (summariesJob?.cacheSeconds ?: 0) * 1000L
  }
  /**
   * The launched job is not stored, so cancelLoad does not stop it.
   */
  fun selectTab(position: Int) {
    viewModelScope.launch {
      selectTabContent(position)
    }
  }

  private suspend fun selectTabContent(position: Int) {
  }

  companion object {
    /**
     * Takes the view model explicitly and runs the refresh in that view model's viewModelScope, so
     * the work is cancelled when that view model is cleared. Each force flag defaults to false.
     */
    fun launchRefresh(
      state: TeamViewModel,
      position: Int,
      forceTeam: Boolean = false,
      forceHighlight: Boolean = false,
      forceGames: Boolean = false,
    ) {
      state.viewModelScope.launch {
        refreshContent(state, forceTeam, forceHighlight, forceGames, position)
      }
    }


    private suspend fun refreshContent(
      state: TeamViewModel,
      forceTeam: Boolean,
      forceHighlight: Boolean,
      forceGames: Boolean,
      position: Int
    ) {
    }
  }


}

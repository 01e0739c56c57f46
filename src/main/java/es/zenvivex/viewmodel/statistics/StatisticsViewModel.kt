/*
 * Holds the competitions list state as a public mutable flow, which is already in the loading
 * state when the view model is created.
 */
package es.zenvivex.viewmodel.statistics

import androidx.lifecycle.ViewModel

import competition.GetCompetitionsUseCase

import kotlinx.coroutines.flow.MutableStateFlow

import statisticsstate.CompetitionsState

class StatisticsViewModel(
  private val getCompetitionsUseCase: GetCompetitionsUseCase,

  ) : ViewModel() {
  val competitionsState = MutableStateFlow(CompetitionsState())

  init {
    competitionsState.value = CompetitionsState(isLoading = true)
  }
}

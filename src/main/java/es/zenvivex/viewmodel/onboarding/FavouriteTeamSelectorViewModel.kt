/*
 * Exposes two independent state flows, one for the team selector and one for the chosen team.
 * loadTeams starts loading by launching initTeamSelector in viewModelScope, so the work is
 * cancelled when the ViewModel is cleared.
 */
package es.zenvivex.viewmodel.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gu.FavouriteTeamState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lr.GetFavouriteTeamsUseCase
import su.FavouriteTeamSelectorState
import sv.initTeamSelector
import yq.GetLocalFavouriteTeamUseCase
import yq.SaveFavouriteTeamUseCase

class FavouriteTeamSelectorViewModel(
    internal val getFavouriteTeamsUseCase: GetFavouriteTeamsUseCase,
    internal val getLocalFavouriteTeamUseCase: GetLocalFavouriteTeamUseCase,
    private val saveFavouriteTeamUseCase: SaveFavouriteTeamUseCase
) : ViewModel() {


    val selectorState = MutableStateFlow(FavouriteTeamSelectorState())
    val selectionState = MutableStateFlow(FavouriteTeamState())

    fun loadTeams() {
        viewModelScope.launch {
            initTeamSelector()
        }
    }
}

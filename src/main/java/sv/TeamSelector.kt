package sv

import es.zenvivex.viewmodel.onboarding.FavouriteTeamSelectorViewModel
import gu.FavouriteTeamState
import i9.Failure
import i9.Success
import su.FavouriteTeamSelectorState

/**
 * Fills the team selector: the favourite team stored on the device is the selection, the teams to
 * choose from come from the favourite-teams API; a failed load keeps the teams already shown.
 */
suspend fun FavouriteTeamSelectorViewModel.initTeamSelector() {
    selectorState.value = selectorState.value.copy(isLoading = true)
    selectionState.value = FavouriteTeamState(getLocalFavouriteTeamUseCase())
    selectorState.value = when (val result = getFavouriteTeamsUseCase()) {
        is Success -> FavouriteTeamSelectorState(competitions = result.data)
        is Failure -> selectorState.value.copy(isLoading = false, errorInfo = result.error)
    }
}

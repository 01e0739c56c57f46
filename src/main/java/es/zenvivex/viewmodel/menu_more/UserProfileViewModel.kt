/*
 * Holds the profile screen state in a NotificationsUiState flow, with a one-shot event channel and
 * the fan user and team it last loaded. Each private loader turns a Success or Failure result into
 * a plain value, falling back to an empty list or null on failure. loadFanUser also records the
 * loaded user, and updateFanUser compares later edits against that record to set hasChanges.
 */
package es.zenvivex.viewmodel.menu_more

import androidx.lifecycle.ViewModel
import dq.Team
import gq.FanUser
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import i9.Failure
import i9.Success
import lr.GetFavouriteTeamsUseCase
import nu.NotificationsUiState
import yq.GetCommunicationsLanguagesUseCase
import yq.GetCountriesUseCase
import yq.GetFanUserUseCase
import yq.GetLocalFavouriteTeamUseCase
import yq.PatchFanUserUseCase
import yq.PostFavouriteTeamUseCase
import yq.PutFanUserAliasUseCase
import yq.SaveFavouriteTeamUseCase

class UserProfileViewModel(
    private val getCommunicationsLanguagesUseCase: GetCommunicationsLanguagesUseCase,
    private val getCountriesUseCase: GetCountriesUseCase,
    private val getFanUserUseCase: GetFanUserUseCase,
    private val getFavouriteTeamsUseCase: GetFavouriteTeamsUseCase,
    private val getLocalFavouriteTeamUseCase: GetLocalFavouriteTeamUseCase,
    private val patchFanUserUseCase: PatchFanUserUseCase,
    private val postFavouriteTeamUseCase: PostFavouriteTeamUseCase,
    private val putFanUserAliasUseCase: PutFanUserAliasUseCase,
    private val saveFavouriteTeamUseCase: SaveFavouriteTeamUseCase
) : ViewModel() {

    /**
     * Rendezvous channel: send suspends until a collector of events takes the item, and each event
     * reaches only one collector.
     */
    private val channel = Channel<Event>()
    val events = channel.receiveAsFlow()

    val uiState = MutableStateFlow(NotificationsUiState())

    /**
     * Stays null until loadFanUser succeeds, so before that any edit passed to updateFanUser
     * counts as a change.
     */
    private var fanUser: FanUser? = null
    private var selectedTeam: Team? = null

    sealed class Event

    /**
     * Reads the selectedTeam of the old state before copying. Example: with U loaded, passing an
     * equal U while both team ids are null gives hasChanges false, and passing any user before a
     * load gives true.
     */
    fun updateFanUser(updatedFanUser: FanUser) {
        // Changes exist when the fan user or the selected team differ from the loaded ones
        uiState.value = uiState.value.copy(
            fanUser = updatedFanUser,
            hasChanges = updatedFanUser != fanUser || selectedTeam?.id != uiState.value.selectedTeam?.id
        )
    }

    private suspend fun loadCommunicationsLanguages(): List<*> {
        // Goes straight to the repository the use case holds. A failure becomes an empty list,
        // which callers cannot tell apart from having no languages.
        return when (val result = getCommunicationsLanguagesUseCase.communicationsLanguagesRepository.getCommunicationsLanguages()) {
            is Success -> result.value
            is Failure -> listOf()
        }
    }

    private suspend fun loadCountries(): List<*> {
        return when (val result = getCountriesUseCase.countriesPhoneRepository.getCountries()) {
            is Success -> result.value
            is Failure -> listOf()
        }
    }


    /**
     * Null means the load failed; the failure itself is discarded here. A loaded user is kept as
     * the one updateFanUser compares against.
     */
    private suspend fun loadFanUser(): FanUser? {
        return when (val result = getFanUserUseCase.invoke()) {
            is Success -> result.value.also { fanUser = it }
            is Failure -> null
        }
    }

    private suspend fun loadFavouriteTeams(): List<Team> {
        // Uses the same fallback as the other list loaders, so a failure gives an empty list.
        return when (val result = getFavouriteTeamsUseCase.teamRepository.getFavouriteTeams()) {
            is Success -> result.value
            is Failure -> listOf()
        }
    }
}

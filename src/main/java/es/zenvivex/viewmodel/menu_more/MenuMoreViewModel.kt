/*
 * Supplies the more menu with the fan user, favourite teams, other apps and social media links.
 * Each is read through a suspending use case, and a failure becomes null or an empty list instead
 * of an error. Screen state lives in two public state flows, menuState and teamsState. One-shot
 * events go out through a private channel that is exposed as a flow.
 */
package es.zenvivex.viewmodel.menu_more

import androidx.lifecycle.ViewModel
import apiresult.Failure
import apiresult.Success
import fanuser.GetFanUserUseCase
import fanuser.GetLocalFavouriteTeamUseCase
import fanuser.LogoutUseCase
import fanuser.PostFavouriteTeamUseCase
import fanuser.SaveFavouriteTeamUseCase
import fanusermodel.FanUser
import favouriteteams.GetFavouriteTeamsUseCase
import guest.UpdateGuestFavoriteTeamUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import menumore.GetOtherAppsUseCase
import menumore.GetSocialMediaUseCase
import menustate.FavouriteTeamState
import menustate.MenuState
import onboarding.OnboardingPreferences
import userpreferences.UserLoggedPreferences

class MenuMoreViewModel(
    private val loggedUserPreferences: UserLoggedPreferences,
    private val onboardingPreferences: OnboardingPreferences,
    private val getFanUserUseCase: GetFanUserUseCase,
    private val getFavouriteTeamsUseCase: GetFavouriteTeamsUseCase,
    private val getSocialMediaUseCase: GetSocialMediaUseCase,
    private val getOtherAppsUseCase: GetOtherAppsUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val postFavouriteTeamUseCase: PostFavouriteTeamUseCase,
    private val updateGuestFavoriteTeamUseCase: UpdateGuestFavoriteTeamUseCase,
    private val getLocalFavouriteTeamUseCase: GetLocalFavouriteTeamUseCase,
    private val saveFavouriteTeamUseCase: SaveFavouriteTeamUseCase
) : ViewModel() {

    /**
     * This is a rendezvous channel read through receiveAsFlow, so each event reaches a single
     * collector and is not kept for later ones.
     */
    private val eventFlow = Channel<Events>()
    val events = eventFlow.receiveAsFlow()

    val menuState = MutableStateFlow(MenuState())
    val teamsState = MutableStateFlow(FavouriteTeamState())

    /**
     * Any Failure becomes null and its error value is dropped, so the caller only learns whether a
     * user came back.
     */
    suspend fun loadFanUser(): FanUser? = when (val result = getFanUserUseCase()) {
        is Success -> result.value
        is Failure -> null
    }

    /**
     * A failed request returns an empty list, the same value as a successful call with no teams,
     * so an empty result does not prove the call worked.
     */
    suspend fun loadFavouriteTeams() = when (val result = getFavouriteTeamsUseCase()) {
        is Success -> result.value
        is Failure -> emptyList()
    }

    /**
     * Uses the same rule as loadFavouriteTeams: a failure gives an empty list.
     */
    suspend fun loadOtherApps() = when (val result = getOtherAppsUseCase()) {
        is Success -> result.value
        is Failure -> emptyList()
    }

    /**
     * Also turns a failure into an empty list, which looks the same as a successful call with no
     * entries.
     */
    suspend fun loadSocialMedia() = when (val result = getSocialMediaUseCase()) {
        is Success -> result.value
        is Failure -> emptyList()
    }

    /**
     * The menu starts with showError cleared and every other field at its default, and stays that way
     * until something assigns a new MenuState.
     */
    init {
        // menuState is declared above this block, and Kotlin runs property initializers and init
        // blocks in source order, so the flow already exists when it is assigned here.
        menuState.value = MenuState(
            showError = false
        )
    }
}

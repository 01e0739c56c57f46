/*
 * Drives the web view login and registration flow, and construction at once launches loginRegister
 * in viewModelScope. State is published through a DefaultLegalDocsState flow. Events are untyped
 * (Any) and pass through a rendezvous channel. trackTeamSelected sends tracking data for a team
 * and then emits a SetUserConsentsRequest carrying that team's id.
 */
package es.zenvivex.viewmodel.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dq.Team
import gp.OnboardingPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kv.SetUserConsentsRequest
import kv.TrackingUtils
import pp.UserLoggedPreferences
import sv.DefaultLegalDocsState
import sv.loginRegister
import yq.GetFanUserFavouriteTeamUseCase
import yq.GetFanUserUseCase
import yq.GetLocalFavouriteTeamUseCase
import yq.GetLocalLoginUrlUseCase
import yq.GetTokenUserUseCase
import yq.PostFavouriteTeamUseCase
import yq.SaveCodeToGetTokenUseCase
import zq.GetLocalCultureLanguageUseCase
import zq.GetLocalGuestUseCase
import zq.SaveIsGuestIdSentUseCase

class WebViewLoginRegisterViewModel(
    private val userLoggedPreferences: UserLoggedPreferences,
    private val getLocalGuestUseCase: GetLocalGuestUseCase,
    private val getLocalCultureLanguageUseCase: GetLocalCultureLanguageUseCase,
    private val getLocalLoginUrlUseCase: GetLocalLoginUrlUseCase,
    private val getTokenUserUseCase: GetTokenUserUseCase,
    private val getFanUserUseCase: GetFanUserUseCase,
    private val getFanUserFavouriteTeamUseCase: GetFanUserFavouriteTeamUseCase,
    private val saveCodeToGetTokenUseCase: SaveCodeToGetTokenUseCase,
    private val saveIsGuestIdSentUseCase: SaveIsGuestIdSentUseCase,
    private val getLocalFavouriteTeamUseCase: GetLocalFavouriteTeamUseCase,
    private val postFavouriteTeamUseCase: PostFavouriteTeamUseCase,
    private val onboardingPreferences: OnboardingPreferences,
) : ViewModel() {

    val uiState = MutableStateFlow(DefaultLegalDocsState())

    private val channel = Channel<Any>()
    val events = channel.receiveAsFlow()

    private var selectedTeam: Team? = null

    /**
     * Runs on creation, so loginRegister starts before any other call on this ViewModel, and
     * viewModelScope cancels it when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            loginRegister()
        }
    }

    private suspend fun trackTeamSelected(team: Team) {
        TrackingUtils.track(
            mapOf(
                "ID" to team.id.toString(),
                "Abbreviated" to team.abbreviated,
                "PrimaryArticle" to team.primaryArticle,
                "SecondaryArticle" to team.secondaryArticle
            )
        )

        // Suspends until something collects events, so trackTeamSelected does not return before
        // the request is taken.
        channel.send(SetUserConsentsRequest(team.id))
    }
}

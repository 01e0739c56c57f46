/*
 * Drives the splash screen: it loads the splash text into infoState when created and again on each
 * launchSplash call, and keeps the fan privacy policy in privacyState. A privacy policy that is
 * not accepted starts a further splash load. Helpers read the locally cached guest to pick a token
 * or a team list, or fall back to network use cases. For fan users, the favourite team is sent to
 * tracking as a string map. The splash and guest events are exposed as flows over rendezvous
 * channels.
 */
package es.zenvivex.viewmodel.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.AppPreferences
import onboarding.OnboardingPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import userlogged.UserLoggedPreferences
import datastore.DataStorePreferences
import guestuser.GetGuestFavoriteTeamUseCase
import guestuser.GetGuestPrivacyPolicyUseCase
import usecase.GetExternalIdentitiesUseCase
import usecase.GetIsGuestIdSentUseCase
import usecase.GetIsLimitAddTrackEnabledChangeUseCase
import usecase.GetIsLimitAddTrackEnabledUseCase
import usecase.GetLanguageUseCase
import privacy.GetFanPrivacyPolicyUseCase
import privacy.GetPrivacyPolicyUseCase
import fanuser.GetLocalFanUserUseCase
import usecase.GetLocalGuestUseCase
import usecase.InitSessionUseCase
import splash.GetSplashUseCase
import usecase.PostGuestUserParams
import usecase.PostGuestUserUseCase
import usecase.PutGetGuestUserUseCase
import version.GetMinVersionUseCase
import usecase.RegisterAppUseCase
import fanuser.ConvertGuestToFanUseCase
import fanuser.GetFanUserFavouriteTeamUseCase
import fanuser.GetFanUserUseCase
import usecase.GetDspTokenBackendUseCase
import isocode.GetIsoCodeUseCase
import identity.Team
import logging.LaunchUtils
import outcome.Failure
import outcome.Success
import state.LoadingState
import state.PrivacyPolicyState
import state.SplashInfoState
import state.TeamState
import state.UserState
import tracking.TrackingUtils

/**
 * The constructor only stores its collaborators. The members marked internal can be reached from
 * anywhere in the same module.
 */
class SplashViewModel(
    internal val appPreferences: AppPreferences,
    internal val userLoggedPreferences: UserLoggedPreferences,
    internal val initSessionUseCase: InitSessionUseCase,
    internal val getLanguageUseCase: GetLanguageUseCase,
    internal val getIsoCodeUseCase: GetIsoCodeUseCase,
    internal val getExternalIdentitiesUseCase: GetExternalIdentitiesUseCase,
    internal val getDspTokenBackendUseCase: GetDspTokenBackendUseCase,
    internal val postGuestUserUseCase: PostGuestUserUseCase,
    internal val dataStorePreferences: DataStorePreferences,
    internal val registerAppUseCase: RegisterAppUseCase,
    internal val putGetGuestUserUseCase: PutGetGuestUserUseCase,
    internal val getLocalGuestUseCase: GetLocalGuestUseCase,
    internal val getLocalFanUserUseCase: GetLocalFanUserUseCase,
    internal val getIsLimitAddTrackEnabledChangeUseCase: GetIsLimitAddTrackEnabledChangeUseCase,
    internal val getIsLimitAddTrackEnabledUseCase: GetIsLimitAddTrackEnabledUseCase,
    internal val getIsGuestIdSentUseCase: GetIsGuestIdSentUseCase,
    internal val convertGuestToFanUseCase: ConvertGuestToFanUseCase,
    internal val getSplashUseCase: GetSplashUseCase,
    internal val getFanUserUseCase: GetFanUserUseCase,
    internal val getFanUserFavouriteTeamUseCase: GetFanUserFavouriteTeamUseCase,
    private val getGuestFavoriteTeamUseCase: GetGuestFavoriteTeamUseCase,
    private val onboardingPreferences: OnboardingPreferences,
    private val getFanPrivacyPolicyUseCase: GetFanPrivacyPolicyUseCase,
    private val getPrivacyPolicyUseCase: GetPrivacyPolicyUseCase,
    private val getMinVersionUseCase: GetMinVersionUseCase,
    private val getGuestPrivacyPolicyUseCase: GetGuestPrivacyPolicyUseCase,
) : ViewModel() {

    // A Channel built with no arguments has no buffer, so send suspends until a collector
    // receives. receiveAsFlow hands each event to a single collector, so two collectors would
    // split the events between them.
    private val splashChannel = Channel<Unit>()
    val splashFlow = splashChannel.receiveAsFlow()


    private val guestChannel = Channel<Unit>()
    val guestFlow = guestChannel.receiveAsFlow()

    // Starts as true, so the screen counts as loading before any work finishes.
    private val loadingState = MutableStateFlow(LoadingState(true))

    private val userState = MutableStateFlow(UserState())
    private val teamState = MutableStateFlow(TeamState())
    // Stays null until a load completes. It is also null after a success whose content or text is
    // null, so only "" marks a failure.
    private val infoState = MutableStateFlow(SplashInfoState(null))
    private val privacyState = MutableStateFlow(PrivacyPolicyState())

    // Started after the flows and states above are created, as a load that returns without
    // suspending writes infoState at once
    init {
        viewModelScope.launch {
            loadSplashData()
        }
    }

    // Each call starts a new coroutine and does not cancel a load already running, such as the one
    // from init. When two loads overlap, the one that finishes last sets infoState.
    fun launchSplash() {
        viewModelScope.launch {
            loadSplashData()
        }
    }


    private suspend fun loadSplashData() {
        val result = getSplashUseCase()
        when (result) {
            is Failure -> {
                infoState.value = SplashInfoState("")
            }

            is Success -> {
                infoState.value = SplashInfoState(result.value.content?.text)
            }
        }
    }

    private suspend fun checkPrivacyPolicy() {
        val result = getFanPrivacyPolicyUseCase()
        when (result) {
            is Failure -> {
                // A failure replaces any earlier policy with the default state instead of keeping
                // it.
                privacyState.value = PrivacyPolicyState()
            }

            is Success -> {
                privacyState.value = PrivacyPolicyState(
                    policy = result.value.policy,
                    accepted = result.value.accepted,
                )
                // The reload runs in its own coroutine, so checkPrivacyPolicy returns without
                // waiting for the new splash text.
                if (!result.value.accepted) viewModelScope.launch {
                    loadSplashData()
                }

            }
        }
    }

    // This helper and getCachedGuestName each query getLocalGuestUseCase on their own, so calling
    // both reads the guest twice.
    private suspend fun getCachedGuestId(): String? {
        val guest = getLocalGuestUseCase()
        return guest?.id
    }

    private suspend fun getCachedGuestName(): String? {
        val guest = getLocalGuestUseCase()
        return guest?.name
    }

    // Uses the cached guest id, otherwise registers a new guest and returns its token
    private suspend fun resolveDspToken(
        appVersion: String,
        deviceName: String,
    ): String =
        getCachedGuestId()?.takeIf { it.isNotEmpty() } ?: when (val result = postGuestUserUseCase(PostGuestUserParams(appVersion, deviceName))) {
            is Success -> result.value.token
            is Failure -> ""
        }

    // A non-empty cached guest name takes priority and yields one team, for example a name "N"
    // gives Team(shortName = "ATT", name = "N"). An empty or missing name falls through to
    // getExternalIdentitiesUseCase.
    private suspend fun loadTeamList(): List<Team> =
        getCachedGuestName()?.takeIf { it.isNotEmpty() }?.let { name ->
            listOf(Team(shortName = "ATT", name = name))
        } ?: when (val result = getExternalIdentitiesUseCase()) {
            is Success -> result.value
            is Failure -> {
                LaunchUtils.log(result.error.message)
                // A failed fetch is logged and gives an empty list, so callers never receive an
                // error here.
                emptyList()
            }
        }

    // The flag picks the path. For a fan, a Success holding null and any Failure both end without
    // tracking anything.
    private suspend fun loadUserInfo(fan: Boolean) {
        if (fan) {
            when (val result = getFanUserFavouriteTeamUseCase()) {
                is Success -> result.value?.let { fan ->
                    val item = mutableMapOf<String, String>().apply {
                        // The id is turned into a string through the template, since the map only
                        // holds String values.
                        this["ID"] = "${fan.id}"
                        this["Abbreviated"] = fan.abbreviated
                        this["PrimaryArticle"] = fan.primaryArticle
                        this["SecondaryArticle"] = fan.secondaryArticle
                    }
                    // Every tracking call sends the same four keys.
                    TrackingUtils.track(item)
                }

                is Failure -> {}
            }
        } else {
            // The result is thrown away, so on the guest path nothing is tracked or stored.
            getGuestFavoriteTeamUseCase()
        }
    }

}

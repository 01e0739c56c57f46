/*
 * Holds the state of a consents screen for both logged-in and guest users. It offers one one-shot
 * event stream for each kind of user, two public state flows the UI can read and write, and a
 * Compose-observable list of consent items. It also looks up the app language for the current
 * locale.
 */
package es.zenvivex.viewmodel.menu_more

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import apiresult.Failure
import apiresult.Success
import consentsstate.ConsentsState
import consentsstate.GuestConsentsState
import fanuser.DeleteFanUserUseCase
import fanuser.LogoutUseCase
import guest.UpdateGuestConsentsUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import languagedomain.GetLanguageUseCase
import locale.currentLocale
import menumore.GetAcceptedUserConsentsUseCase
import menumore.GetConsentsUseCase
import menumore.GetLoggedFanConsents
import menumore.GetLoggedUserConsents
import menumore.GetPrivacyPolicyUseCase
import menumore.UpdateConsentsUseCase
import onboarding.OnboardingPreferences
import userpreferences.UserLoggedPreferences

class ConsentsViewModel(
    private val loggedUserPreferences: UserLoggedPreferences,
    private val deleteFanUserUseCase: DeleteFanUserUseCase,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val getLoggedUserConsents: GetLoggedUserConsents,
    private val getLoggedFanConsents: GetLoggedFanConsents,
    private val getPrivacyPolicyUseCase: GetPrivacyPolicyUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val onboardingPreferences: OnboardingPreferences,
    private val updateConsentsUseCase: UpdateConsentsUseCase,
    private val updateGuestConsentsUseCase: UpdateGuestConsentsUseCase,
    private val getLanguageUseCase: GetLanguageUseCase,
    private val getAcceptedUserConsentsUseCase: GetAcceptedUserConsentsUseCase
) : ViewModel() {

    /**
     * A default Channel is a rendezvous channel, so sending suspends until the UI collects.
     * Because it is read through receiveAsFlow, each event goes to a single collector and is
     * consumed once, never replayed.
     */
    private val eventFlow = Channel<Events>()
    val events = eventFlow.receiveAsFlow()

    private val guestEventFlow = Channel<GuestEvents>()
    val guestEvents = guestEventFlow.receiveAsFlow()

    val consentsState = MutableStateFlow(ConsentsState())
    val guestConsentsState = MutableStateFlow(GuestConsentsState())

    /**
     * The list is typed as Any, so items of different types can sit side by side. consents exposes
     * this same instance, so Compose readers see every change made here.
     */
    private val consentsList = SnapshotStateList<Any>()
    val consents: SnapshotStateList<Any> = consentsList

    /**
     * Suspends, so it must be called from a coroutine. Success yields the language for
     * currentLocale(), and any Failure yields null, so callers must handle a missing language.
     */
    suspend fun loadLanguage() =
        when (val result = getLanguageUseCase(currentLocale())) {
            is Success -> result.value.language
            is Failure -> {
                result.value
                null
            }
        }

}

/*
 * Keeps the consents screen state in a ConsentsState flow, with a one-shot event channel and a
 * StateLock exposed alongside it. Its two loaders turn use case results into plain values. The
 * language lookup gives null on failure, and the privacy policy lookup falls back to
 * PrivacyPolicyNone so that callers always get a PrivacyPolicy.
 */
package es.zenvivex.viewmodel.onboarding

import androidx.lifecycle.ViewModel
import br.AcceptGuestPrivacyPolicyUseCase
import br.GetGuestFavoriteTeamUseCase
import br.UpdateGuestConsentsUseCase
import br.UpdateGuestFavoriteTeamUseCase
import fq.PrivacyPolicy
import fr.AcceptFanPrivacyPolicyUseCase
import fr.GetAcceptedUserConsentsUseCase
import fr.GetConsentsUseCase
import fr.GetLoggedFanConsents
import fr.GetLoggedUserConsents
import fr.GetPrivacyPolicyUseCase
import fr.UpdateConsentsUseCase
import hu.ConsentsState
import i9.Failure
import i9.Success
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import nr.getLanguageTag
import pp.UserLoggedPreferences
import pr.PrivacyPolicyNone
import y1.StateLock
import yq.GetLocalFavouriteTeamUseCase
import zq.GetDspTokenBackendUseCase
import zq.GetLanguageUseCase

class UpdatedLegalDocsViewModel(
        private val userLoggedPreferences: UserLoggedPreferences,
        private val getDspTokenBackendUseCase: GetDspTokenBackendUseCase,
        private val acceptFanPrivacyPolicyUseCase: AcceptFanPrivacyPolicyUseCase,
        private val acceptGuestPrivacyPolicyUseCase: AcceptGuestPrivacyPolicyUseCase,
        private val getConsentsUseCase: GetConsentsUseCase,
        private val getLanguageUseCase: GetLanguageUseCase,
        private val getLoggedUserConsents: GetLoggedUserConsents,
        private val getLoggedFanConsents: GetLoggedFanConsents,
        private val getPrivacyPolicyUseCase: GetPrivacyPolicyUseCase,
        private val updateConsentsUseCase: UpdateConsentsUseCase,
        private val updateGuestConsentsUseCase: UpdateGuestConsentsUseCase,
        private val updateGuestFavoriteTeamUseCase: UpdateGuestFavoriteTeamUseCase,
        private val getAcceptedUserConsentsUseCase: GetAcceptedUserConsentsUseCase,
        private val getLocalFavouriteTeamUseCase: GetLocalFavouriteTeamUseCase,
        private val getGuestFavoriteTeamUseCase: GetGuestFavoriteTeamUseCase
) : ViewModel() {

    /**
     * Rendezvous channel: send suspends until the events flow is collected, and each event goes to
     * a single collector.
     */
    private val channel = Channel<Event>()
    val events = channel.receiveAsFlow()

    val uiState = MutableStateFlow(ConsentsState())
    val stateLock = StateLock()


    sealed class Event


    private suspend fun loadLanguage(): String? {

        // The tag from getLanguageTag is what the language use case is invoked with.
        val tag = getLanguageTag()

        // A failure is reduced to null and its details are dropped.
        return when (val result = getLanguageUseCase(tag)) {
            is Success -> result.value.language

            is Failure ->  null
        }
    }

    private suspend fun loadPrivacyPolicy(): PrivacyPolicy {
        // Never returns null. A failure maps to the PrivacyPolicyNone fallback, so callers must
        // check for that object rather than for null.
        return when (val result = getPrivacyPolicyUseCase()) {
            is Success -> result.value
            is Failure -> PrivacyPolicyNone
        }
    }
}

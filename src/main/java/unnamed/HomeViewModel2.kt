/*
 * Holds the use cases, mappers and services that the loading functions read. It also exposes two
 * event channels as flows, the consent UI state and the club list. _uiState and clubList are
 * public so that functions outside the class, such as loadClubs, can update them.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class HomeViewModel2(
    val getUserUseCase: Continuation2,
    val getContentUseCase: Analytics2,
    val getForYouUseCase: Config,
    val forYouDynamicItemToForYouItemMapper: ForYouMapper,
    val forYouErrorMapper: ForYouErrorMapper,
    val adRepository: AdRepository,
    val connectivityMonitor: ConnectivityMonitor,
    val actionDispatcher: AnalyticsTracker2,
    val broadcastReceiver: BroadcastSource,
    val intentProvider: IntentProvider,
    val androidApp: SessionProvider,
    val trackerTransform: TrackerTransform,
): ViewModel() {

    private val _events = Channel<Any>()
    /**
     * receiveAsFlow hands each event to only one collector, even when several collectors are
     * active.
     */
    val events = _events.receiveAsFlow()

    private val _event = Channel<Any>()
    val event = _event.receiveAsFlow()

    val _uiState = MutableStateFlow(ConsentsState())

    private val _state = MutableStateFlow(ContentState())

    val clubList = StateList<ClubUi>()
    /**
     * Both names refer to the same list instance.
     */
    val clubs = clubList

    /**
     * Looks up the user for the current session id and returns null on failure, so a failed lookup
     * cannot be told apart from a missing id.
     */
    suspend fun getUserId(): String? {
        val idUser = AppSession.id()
        return when (val getUserResult = androidApp.getUser(idUser)) {
            is Success -> getUserResult.value.id
            is Failure -> null
        }
    }
}

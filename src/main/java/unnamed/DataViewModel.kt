/*
 * Keeps a view model's screen state, a loading flag that starts as true, and a stream of one-off
 * events. It also offers a suspend lookup of the session token through the session store.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class DataViewModel(
    private val userStore: ChatHistory,
    private val configStore: AnalyticsTracker2,
    private val networkClient: NetworkApi,
    private val cacheStore: CacheStore,
    private val tokenProvider: TokenProvider,
    private val authService: SessionStore,
    private val eventSource: ReviewRequestGate,
    private val errorMapper: ErrorMapper,
    private val retryPolicy: RetryPolicy,
) : ViewModel() {
    private val _state = MutableStateFlow(FanUserState(null, null, null, null, null))
    private val loadingState = MutableStateFlow(LoadingState(true))
    private val _event = Channel<FanUserEvent>()
    /**
     * The default Channel is rendezvous, so a send suspends until it is collected. receiveAsFlow
     * hands each event to only one collector.
     */
    private val event = _event.receiveAsFlow()

    /**
     * Returns null when the session store returns null or when its result has no token. Otherwise
     * it returns the token field unchanged.
     */
    suspend fun fetchValue(): TokenResult? {
        val result = authService.fetchToken()
        val token = result?.token
        return token
    }
}

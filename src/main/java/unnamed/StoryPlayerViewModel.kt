/*
 * Holds state for a story player screen: four state flows for loading, error, progress and
 * playback, plus a one-shot event stream. Construction launches two coroutines in viewModelScope,
 * one running suspendRefreshAction and one observing the session, and both are cancelled when the
 * view model is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class StoryPlayerViewModel(
    private val configRepository: HomeRepository2,
    private val userRepository: UserRepository,
    private val sessionRepository: PageSource,
    private val playbackRepository: RemoteConfig,
    private val mediaRepository: VideoRepository,
    eventRepository: EventRepository,
    private val analyticsRepository: AnalyticsRepository,
    prefsRepository: PrefsRepository,
    private val storiesRepository: StoriesRepository,
    private val adsRepository: AdsRepository
) : ViewModel() {

    private var refreshJob: Job? = null

    private var cachedKey: String? = null


    private var lastSyncTime: Long = 0L
    private var lastRequestTime: Long = 0L

    /**
     * A rendezvous Channel read through receiveAsFlow hands each event to only one collector, and
     * a send suspends until it is received.
     */
    private val eventFlow = Channel<RandomEmitter_RemovedEvent>()
    val event = eventFlow.receiveAsFlow()

    val loadingState = MutableStateFlow(LoadingState())
    val errorState = MutableStateFlow(ErrorState(null, null))
    val progressState = MutableStateFlow(ProgressState())
    val playbackState = MutableStateFlow(PlaybackState(null))

    init {
        viewModelScope.launch {
            suspendRefreshAction()
        }
        viewModelScope.launch {
            observeSession()
        }
    }

    /**
     * Each call launches a new refresh and keeps only the latest job in refreshJob. An earlier job
     * is not cancelled here.
     */
    fun startRefresh() {
        refreshJob = viewModelScope.launch {
            refreshAction()
        }
    }
}

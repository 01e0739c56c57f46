package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * View model that loads the daily quiz data into [DailyQuizState].
 */
class PlaybackController2(
    private val loader: RemoteDataSource,
    private val resumer: LocalDataSource,
    private val cacheStore: Mapper2,
    private val requester: DataSource3,
    private val sink: TrackSource,
    private val settings: ReviewRequestGate,
) : ViewModel() {
    /**
     * Channel for sending events.
     */
    private val channel = Channel<Event>()

    /**
     * Flow for receiving events.
     */
    private val events = channel.receiveAsFlow()

    /**
     * StateFlow for emitting the state of the daily quiz.
     */
    private val state = MutableStateFlow(DailyQuizState())

    /**
     * Holder created from [EmptyValue].
     */
    private val stateFlow = stateHolderOf(EmptyValue)


    /**
     * @property publicStateFlow Public view of [stateFlow].
     */
    val publicStateFlow = stateFlow

    /**
     * Initializes the playback controller by setting the loading state to true.
     */
    init {
        // Loading starts true at construction, so the state reads as loading until loadInitial
        // finishes.
        state.update {
            it.copy(loading = true)
        }
    }

    /**
     * Function to load the initial data for the playback controller.
     */
    suspend fun loadInitial() {

        // Both outcomes clear loading; on Failure, dailyQuizInfo keeps its previous value and no
        // error is stored.
        when (val result = loader.load()) {
            is Success -> state.update {
                it.copy(
                    loading = false,
                    dailyQuizInfo = result.value
                )
            }

            is Failure -> state.update { it.copy(loading = false) }
        }
    }

    /**
     * Sets [DailyQuizState.loadingResponse] to [autoPlay], requests the user and,
     * on success, reloads the user info.
     *
     * @param autoPlay the value stored as the loading-response flag while the request runs.
     */
    suspend fun setAutoPlay(autoPlay: Boolean) {
        // The flag is set to autoPlay itself, so a false argument leaves it false for the whole
        // request.
        state.update {
            it.copy(loadingResponse = autoPlay)
        }
        when (val result = requester.request()) {
            is Success -> state.update {
                // The flag stays set after the user is stored; reloadData clears it on either of
                // its outcomes.
                it.copy(
                    user = result.value
                )
            }.also { reloadData() }

            is Failure -> state.update { it.copy(loadingResponse = false) }

        }
    }

    /**
     * Reloads the user info from the sink and updates the state.
     */
    private suspend fun reloadData() {
        // Both branches clear loadingResponse, ending the request started in setAutoPlay.
        when (val result = sink.load()) {
            is Success -> state.update {
                it.copy(
                    loadingResponse = false,
                    userInfo = result.value
                )
            }

            is Failure -> state.update { it.copy(loadingResponse = false) }
        }
    }
}

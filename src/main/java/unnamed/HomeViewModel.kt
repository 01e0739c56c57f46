/*
 * Holds the home screen's per-section UI state as separate state flows, all flagged as loading in
 * init. loadContent and reload both run updateSelectedItems, which fetches polls from the rate
 * limiter and stores the competition 23 and 102 entries in screenState and contentState. The
 * loading flag gates reload: it starts true, so reload does nothing until a loadContent pass
 * clears it. Selecting a team is tracked, emitted as a ResultEvent, then triggers a reload.
 */
package unnamed

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeViewModel(
    private val homeRepository: HomeRepository,
    private val userRepository: UserRepository,
    private val matchRepository: MatchRepository,
    private val tableRepository: TableRepository,
    private val liveRepository: LiveRepository,
    private val newsRepository: NewsRepository,
    private val videoRepository: VideoRepository,
    private val settingsRepository: SettingsRepository,
    private val sessionManager: SessionManager,
    private val analyticsTracker: AnalyticsTracker,
    private val remoteConfig: RemoteConfig,
    private val notificationManager: d34,
    private val bannerRepository: BannerRepository,
    private val favouritesRepository: FavouritesRepository,
    private val localeProvider: LocaleProvider,
    private val networkMonitor: NetworkMonitor,
    private val errorHandler: ErrorHandler,
    private val preferences: AppPreferences,
    private val pagingSource: lz3,
    private val imageLoader: qz3,
    private val rateLimiter: RateLimiter,
    savedStateHandle: is1?
) : BaseViewModel() {

    var lastRefreshTime: Long = 0L
    var refreshTask: p75? = null

    /** Seeds the screen with the loading state. */
    val loading = MutableStateFlow(true)

    /**
     * screenState receives the poll for competition 23 and contentState the poll for competition
     * 102.
     */
    val screenState = MutableStateFlow(HomeUiState())
    val contentState = MutableStateFlow(HomeUiState())
    val firstMatchesState = MutableStateFlow(MatchesUiState())
    val secondMatchesState = MutableStateFlow(MatchesUiState())
    val standingsState = MutableStateFlow(StandingsUiState())
    val bannerState = MutableStateFlow(BannerUiState())
    val firstNewsState = MutableStateFlow(NewsUiState())
    val secondNewsState = MutableStateFlow(NewsUiState())
    val videosState = MutableStateFlow(VideosUiState(ew2.d))
    val storiesState = MutableStateFlow(StoriesState())
    val firstGalleryState = MutableStateFlow(GalleryUiState())
    val secondGalleryState = MutableStateFlow(GalleryUiState())
    val firstHighlightsState = MutableStateFlow(HighlightsUiState())
    val secondHighlightsState = MutableStateFlow(HighlightsUiState())

    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped, and emit waits
     * until current subscribers take it.
     */
    private val _events = MutableSharedFlow<ResultEvent>()
    val events: SharedFlow<ResultEvent> = _events

    /**
     * A rendezvous channel: a send waits for a receiver, and each effect reaches only one
     * collector of effects.
     */
    private val _effects = Channel<Any>()
    val effects: Flow<Any> = _effects.receiveAsFlow()


    init {
        z2d.E(Channel<Any>())

        // Show every section as loading until its data arrives
        screenState.update { it.copy(isLoading = true) }
        contentState.update { it.copy(isLoading = true) }
        // News, banner, videos and stories states are not flagged here and keep their constructor
        // defaults.
        firstMatchesState.value = MatchesUiState(isLoading = true)
        secondMatchesState.value = MatchesUiState(isLoading = true)
        standingsState.value = StandingsUiState(isLoading = true)
        firstGalleryState.value = GalleryUiState(isLoading = true)
        secondGalleryState.value = GalleryUiState(isLoading = true)
        firstHighlightsState.value = HighlightsUiState(isLoading = true)
        secondHighlightsState.value = HighlightsUiState(isLoading = true)

    }


    /**
     * With no ids derived from source it returns without a remote call; on any non-Success result
     * target is left unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun appendFetched(source: List<Any?>, target: MutableList<Any?>) {
        val ids = mdd.y(source)
        if (ids.isEmpty()) return
        val result = remoteConfig.fetchByIds(ids)
        if (result is Success) {
            // The cast is unchecked at the element level, and a value that is not a List throws
            // ClassCastException here.
            target.addAll(result.value as List<Any?>)
        }
    }

    /**
     * The flag is cleared only after updateSelectedItems returns normally, whatever its result;
     * this is what lets reload start working.
     */
    fun loadContent(forceRefresh: Boolean) {
        viewModelScope.launch {
            if (forceRefresh) loading.value = true
            updateSelectedItems()
            loading.value = false
        }
    }

    fun reload() {
        viewModelScope.launch {
            // Skipped while the flag is true, so reload cannot overlap a pass started with
            // forceRefresh.
            if (loading.value) return@launch
            updateSelectedItems()
        }
    }

    suspend fun updateSelectedItems() {
        // On Failure both poll fields keep their previous values.
        when (val c = rateLimiter.fetch()) {

            is Success -> {
                // Separate polls based on competitionIds
                val wcPoll = c.value.firstOrNull { it.competitionId == 23 }
                // If the fetched list has no poll with id 102, firstOrNull gives null and
                // contentState.poll is overwritten with null.
                val afcPoll = c.value.firstOrNull { it.competitionId == 102 }

                // Set Screen & Content States
                screenState.update { it.copy(poll = wcPoll) }
                contentState.update { it.copy(poll = afcPoll) }
            }

            is Failure -> Unit
        }
    }



    /**
     * reload launches its own coroutine, so this returns once the event is taken, without waiting
     * for the poll refresh.
     */
    suspend fun emitEvent(team: Team) {
        launchTask {
            analyticsTracker.trackTeamSelected(team)
        }
        // The event carries only the team id.
        _events.emit(ResultEvent(team.id))

        // Always reload
        reload()
    }

    /**
     * Both values are written in one edit that is applied when the block ends; a null scrollTo
     * removes the stored tab key.
     */
    fun saveCompetitionSelection(compId: Int, scrollTo: String?) {
        preferences.sharedPreferences.edit {
            putInt("param_competition_id", compId)
                .putString("param_scroll_to_tab", scrollTo)
        }


    }


}

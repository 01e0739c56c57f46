/*
 * Holds a playback state starting at INITIAL, a UI state that wrapAsStateFlow exposes as uiState,
 * a CompetitionRepository named lock, and lastPosition starting at 0.
 */
package unnamed

class PlaybackViewModel(
    val settings: HomeRepository2,
    val analytics: AnalyticsService,
    val analyticsRepository: MatchesSelector,
    val scope: PlaybackScope?
) : ViewModel() {

    val lock = CompetitionRepository(0)
    val playbackState = FlowFactory.mutableStateFlow(PlaybackState(false, PlaybackStatus.INITIAL, false, 0L))

    val _uiState = FlowFactory.mutableStateFlow(PlaybackUiState.INITIAL)
    val uiState = wrapAsStateFlow(_uiState)

    var lastPosition: Long = 0
}

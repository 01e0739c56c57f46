package unnamed

import androidx.lifecycle.ViewModel

/**
 * Holds the competition screen's loading state and a finished flag, and sends article events to a
 * channel. `init` marks the state as loading and starts a BlockLoader for this view model. `reset`
 * clears loading and sets `finished` to true. `trackArticle` logs a team's identifiers and then
 * emits a ResultEvent carrying the team id.
 */
class CompetitionViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val competitionRepository: CompetitionRepository,
    private val standingsRepository: StandingsRepository,
    private val playerRepository: PlayerRepository,
    private val teamRepository: TeamRepository,
    private val matchRepository: MatchRepository,
    private val newsRepository: NewsRepository,
    private val tokenCollector: TokenCollector,
    private val connectivityChecker: ConnectivityChecker,
    private val networkMonitor: NetworkMonitor,
    private val videoRepository: VideoRepository,
    chatHistory: ChatHistory
) : ViewModel() {

    var article: Team? = null

    private val viewState =
        FlowFactory.createStateFlow<ViewState?>(ViewState())
    private val eventChannel = UiHelpers.createChannel<ResultEvent>()
    private val events = eventChannel.asFlowFlat()
    private val _finished =
        FlowFactory.createStateFlow<Boolean?>(false)
    val finished = _finished.asStateFlow()

    init {
        viewState.value = ViewState(isLoading = true)
        // The loader runs asynchronously, so the constructor returns while the state still reads
        // `isLoading = true`.
        scopeOf().launchAsync { BlockLoader(this@CompetitionViewModel, null).openBlock() }
    }

    fun reset() {
        viewState.value = ViewState(isLoading = false)
        _finished.value = true
    }

    suspend fun trackArticle(team: Team) {
        // `linkedMapOf` keeps the keys in insertion order, so the log lists ID, Abbreviated,
        // PrimaryArticle and SecondaryArticle in that order.
        MapUtils.log(
            linkedMapOf(
                "ID" to team.teamId.toString(),
                "Abbreviated" to team.nickname,
                "PrimaryArticle" to team.articlePrimary,
                "SecondaryArticle" to team.articleSecondary
            )
        )
        // The event is sent only after logging, and it carries just the team id.
        eventChannel.send(ResultEvent(team.teamId))
    }
}

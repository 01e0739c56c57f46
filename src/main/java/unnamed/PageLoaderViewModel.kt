/*
 * A view model that holds injected sources, a channel exposed as a flow, a consent state flow and
 * a flag list. Its two suspend helpers turn repository outcomes into plain return values.
 */
package unnamed

class PageLoaderViewModel(
    val repository: AnalyticsTracker2,
    val remoteSource: RemoteSource,
    val cacheSource: CacheSource,
    val mapper: SourceMapper,
    val stateFlowSource: StateFlowSource,
    val sessionSource: SessionProvider,
    val imageSource: Theme,
    val errorSource: Locale2,
    val pagesSource: PagesSource,
    val pageMapper: Navigator,
    val pageFilter: Router,
    val pageSorter: PageSorter,
    val adSource: DelegatingAdapter,
    val analyticsSource: VideoRepository,
    val settingsSource: SettingsSource,
) : ViewModel() {

    val scope: Channel<Any> = UiHelpers2.createChannel()
    /**
     * Wraps the channel above, so its events can be collected as a flow.
     */
    val channel: ChannelFlow<Any> = ChannelFlow(scope)
    val state: MutableStateFlow<ConsentsState> = FlowFactory.create(ConsentsState())
    val eventBus: BooleanList = BooleanList()

    suspend fun requestSession(): String? {
        val token = AppSession.currentToken()
        // Sends the current token to the session source; success yields the payload's token,
        // failure yields null.
        return when (val outcome = sessionSource.loadSession(token)) {
            is Success -> (outcome.value as Payload2).token
            is Failure -> null
        }
    }

    suspend fun fetchLatestPage(): PageResult? {
        // On failure this returns EmptyResult.instance rather than null.
        return when (val outcome = pagesSource.getLatestPage()) {
            is Success -> outcome.value as PageResult
            is Failure -> EmptyResult.instance
        }
    }
}

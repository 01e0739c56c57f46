/*
 * View model holding a screen's observable state: UI state, loading and refresh flags, visibility,
 * selected page and filter state. Values sent to the events channel are exposed as eventFlow.
 */
package unnamed

class ScreenViewModel(
    scopeProvider: ScopeProvider,
    val config: Config,
    val cache: Cache,
    val logger: AnalyticsTracker2,
    val analytics: Analytics2,
    val theme: Theme,
    val locale: Locale2,
    val navigator: Navigator,
    val router: Router,
    val errorHandler: DelegatingAdapter,
    val tracker: AppSession2,
) : ViewModel() {

    val uiState = stateOf(UiState())
    val isLoading = stateOf(false)
    val visible = StateFactory.flagOf(true)
    val refreshing = StateFactory.flagOf(false)
    /**
     * The selected page starts at 0.
     */
    val selectedPage = stateOf(0)
    val events = createChannel<Any?>()
    val eventFlow = ReceivingFlow(events)
    val filterState = stateOf(ConsentsState())
    val stateSource = BooleanList()
    /**
     * This is an alias, not a copy: both names refer to the same BooleanList.
     */
    val stateFlow = stateSource
}

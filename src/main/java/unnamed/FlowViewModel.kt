/*
 * Keeps a TeamFlowState flow and an events channel. refresh copies the items fetched from the
 * settings repository's remote into state and returns them, while reset copies the video
 * repository's current team into state.
 */
package unnamed

import kotlinx.coroutines.flow.update

class FlowViewModel(
    val api: SettingsRepository,
    val source: VideoRepository,
    val mapper: StatsMapper,
    val store: AnalyticsTracker
) : BaseViewModel() {

    val events = UiHelpers2.createChannel(0, 7, null)

    init {
        Mappers.createTextNode(events)
    }

    val state = FlowFactory.create(
        initialValue = TeamFlowState(
            team = null,
            selectedSegment = null,
            items = EmptyArgs.INSTANCE
        )
    )

    suspend fun refresh(): List<*> {
        return when (val result = api.remote.fetch()) {

            is Success -> {
                val items = result.value
                state.update { currentState ->
                    currentState.copy(
                        items = items
                    )
                }
                items
            }

            is Failure -> {
                // Failure leaves state untouched and returns the same EmptyArgs.INSTANCE that
                // serves as the initial items.
                EmptyArgs.INSTANCE
            }
        }
    }

    fun reset() {
        // The cast fails if currentTeam yields null or anything that is not a Team.
        state.update { currentState -> currentState.copy(team = source.currentTeam() as Team) }
    }
}

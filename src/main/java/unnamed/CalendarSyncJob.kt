/*
 * Runs one suspending action chosen by kind: 0 reloads the owner's pager list state from the match
 * repository and returns Unit, while any other value returns whatever the owner's navigator gives
 * back for fetching the calendar route.
 */
package unnamed

import kotlinx.coroutines.flow.update

class CalendarSyncJob(
    private val kind: Byte,
    private val owner: CompetitionScreen
) {
    suspend fun run(): Any? {
        return when(kind) {
            0.toByte() -> {
                val listState = owner.pagerState

                // Loading is published before the suspending load starts, so observers see
                // progress while it runs.
                listState.value = ListState(isLoading = true)

                val repository = owner.matchRepository
                    when (
                        val result = repository.source.load()
                    ) {

                        is Success -> {
                            val items = result.value
                            listState.update { current ->
                                ListState(
                                    items = items,
                                    isLoading = false
                                )
                            }
                        }

                        is Failure -> {
                            // Failure clears loading without passing items, so any list shown
                            // earlier is replaced by ListState's default items.
                            listState.value = ListState(
                                isLoading = false
                            )
                        }
                    }
                Unit
            }
            else -> {
                val navigator = owner.navigator
                navigator.fetch(
                    route = "calendar"
                )
            }
        }


    }
}

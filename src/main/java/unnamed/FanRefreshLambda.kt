/*
 * Refreshes a user's profile and fan data in three sequential loads. If the settings state is not
 * known to be actual, it also fetches the remote status. It then publishes a new request state and
 * a refresh signal.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FanRefreshLambda(
    private val userMode: Awaitable,
    private val viewModel: UserStatusViewModel
) {

    suspend fun invokeSuspend(coroutineScope: CoroutineScope) {
        val eventDispatcher = viewModel.events
        val filter = viewModel.uiState
        val contentState = viewModel.settingsState

        val fanResult = FilterState(0)
        // The mode is read once here and reused by both fan loads.
        val wasFan = userMode.await() == "Fan"

        val firstJob = ModuleRegistry.start(coroutineScope) {
            viewModel.loadProfile(this)
        }
        fanResult.value = firstJob.await().data

        val secondJob = ModuleRegistry.start(coroutineScope) {
            viewModel.loadFanContent(wasFan, this)
        }
        secondJob.await()

        val thirdJob = ModuleRegistry.start(coroutineScope) {
            viewModel.loadFanStatus(wasFan, this)
        }
        thirdJob.await()

        if (!(firstJob.isDone() && secondJob.isDone() && thirdJob.isDone())) {
            return
        }

        // A null isActual also triggers the remote load, because only true skips it.
        if (contentState.value.isActual != true) {
            val task = ModuleRegistry.start(coroutineScope) {
                viewModel.loadRemoteStatus(this)
            }
            task.await()

            if (!task.isDone()) return
        }

        // A fan with a loaded profile counts as a guest without reading the mode again
        val backendResult = if (wasFan && fanResult.value != null) true else userMode.await() == "Guest"

        // If isActual is still null here, the user is treated as a guest.
        val guest = contentState.value.isActual ?: true

        val rm = RequestFlow(true, backendResult, guest)
        filter.update(null, rm)
        eventDispatcher.send(RefreshSignal)
    }
}

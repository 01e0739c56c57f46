/*
 * Loads a page in stages. It marks the state as loading and runs a refresh step. It then starts
 * the header and title fetches concurrently. Next it fills a raw flag list, a consent list and the
 * selection, one after another. Flags for this tab that are not selected are mapped to
 * UserSettings and appended to stateFlowSource. Finally the state is replaced with a non-loading
 * PageState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

internal class SyncPlaylistsCoroutine(
    private val fanMode: TabKind,
    private val context: PageLoaderViewModel,
) {

    suspend fun run(scope: CoroutineScope) {
        val fan = fanMode == TabKind.Fan
        context.state.update { it.copy(isLoading = true) }

        val startLoadingStep = scope.async {
            context.refreshStep(fan)
        }
        startLoadingStep.join()
        startLoadingStep.isCompleted

        val header = scope.async {
            context.fetchHeader()
        }
        val title = scope.async {
            context.fetchTitle()
        }

        val updateRawList = ArrayList<Flag>()
        val updateFilteredList = ArrayList<FlagState>()

        // Each step runs only after the previous one has finished.
        val fetchLatestFan = scope.async {
            context.fetchLatestPage(updateRawList)
        }
        fetchLatestFan.join()

        val checkConsent = scope.async {
            context.checkConsent(fan, updateFilteredList)
        }
        checkConsent.join()

        val updateRemoteState = scope.async {
            context.collectSelection(fan, updateFilteredList)
        }
        updateRemoteState.join()

        // Example: consent entries 1 (selected) and 2 (not selected) give fetched = [1]. A raw
        // flag with id 2 whose tabs include fanMode is kept, id 1 is dropped, and a flag with null
        // tabs is always dropped.
        val fetched = updateFilteredList.filter { it.isSelected }.map { it.id }.toList()
        val preEnd = updateRawList.filter { it.tabs?.contains(fanMode) == true && it.id !in fetched }
        val mappedList =
            preEnd.map { UserSettings(it.id, it.label, it.name, it.value) }

        context.stateFlowSource.addAll(mappedList.toList())

        if (!fetchLatestFan.isCompleted ||
            !checkConsent.isCompleted ||
            !updateRemoteState.isCompleted
        ) {
            return
        }

        // await suspends until both concurrent fetches finish, and a failure in either of them is
        // rethrown here.
        context.state.update {
            PageState(false, context.stateFlowSource, header.await(), title.await())
        }
    }
}

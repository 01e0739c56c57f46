/*
 * Collects the fragment's view model uiState through a MomentsStateCollector, with whenStarted
 * running the collection only while the lifecycle is at least started.
 */
package unnamed

import androidx.lifecycle.whenStarted

suspend fun MatchesFragment.collectViewModel() = lifecycle.whenStarted {

    viewModel.uiState.collectWithSuspend(
        MomentsStateCollector(this@collectViewModel))
}

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

private class LifecycleStateCollector3(private val fragment: PagerHost) {
    suspend fun collectLifecycleState() {
        // Collection follows the host's lifecycle, with STARTED passed as the minimum state.
        fragment.viewModel.storyState.flowWithLifecycle(lifecycle = fragment.lifecycleOwner.lifecycle, minActiveState = Lifecycle.State.STARTED)
            .collect(StoryStateCollector)
    }
}

/*
 * Casts the host's view model to StoryViewModel and collects its story state with a
 * StoriesSetupCollector.
 */
package unnamed

class ViewModelFlowLambda(
    private val fragment: PagerHost
) {
    suspend operator fun invoke() {
        val storyViewModel = fragment.viewModel as StoryViewModel
        storyViewModel.storyState.collectWithSuspend(StoriesSetupCollector(fragment, null))
    }
}

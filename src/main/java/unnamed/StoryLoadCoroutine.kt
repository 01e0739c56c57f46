/*
 * Suspend block that runs a StoryLoadBlock for the view model through collectWithSuspend with its
 * dispatcher.
 */
package unnamed

internal class StoryLoadCoroutine(private val viewModel: StoryViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        val loadBlock = StoryLoadBlock(viewModel, null)
        collectWithSuspend(viewModel.dispatcher, loadBlock)
    }
}

/*
 * Casts the owner's view model to ViewState2 and collects its stateSource through
 * SharedUtils.collectWhenStarted, bound to the owner's lifecycle, passing each value to a
 * ViewHostCollector for the owner. The cast throws if the view model is of another type.
 */
package unnamed

class ViewModelFlowCollector(private val owner: ViewHost) {
    suspend fun collectState() {
        val classFlags = ViewHost.classFlags
        val stateFlow = (owner.viewModel as ViewState2).stateSource
        val lifecycle = owner.lifecycleOwner.lifecycle
        val destroyedState = PlayerState.DESTROYED
        val lifecycleFlow = SharedUtils.collectWhenStarted(stateFlow, lifecycle)
        val collector = ViewHostCollector(owner)
        lifecycleFlow.collect(collector)
    }
}

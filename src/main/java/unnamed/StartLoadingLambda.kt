/*
 * Each call runs target.repeatOnState with STARTED and a new ViewModelStateCollector.
 */
package unnamed

internal class StartLoadingLambda(
    val target: PagerHost
) : suspend () -> Unit {

    override suspend fun invoke() {
        target.repeatOnState(PlayerState.STARTED, ViewModelStateCollector(target, null))
    }
}

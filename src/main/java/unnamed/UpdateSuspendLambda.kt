/*
 * Suspend function that passes its stored item and pair to the view model's update, with true.
 */
package unnamed

import kotlin.Pair

class UpdateSuspendLambda(
    val owner: PlayerViewModel,
    val config: BlazePlayableItem,
    val pair: Pair<*, *>
) : suspend () -> Unit {

    override suspend fun invoke() {
        PlayerViewModel.applyUpdate(owner, config, pair, true)
    }
}

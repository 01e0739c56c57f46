/*
 * Collects the activity view model's ad events into an AdEventCollector bound to the scope. When
 * there is no event flow, it returns at once.
 */
package unnamed

import com.ixsafen.blazesdk.ads.ima.exo_player.ImaPresenterActivity

class ImaPresenterCollectLambda(
    val activity: ImaPresenterActivity
) : suspend (coroutine) -> Unit {
    override suspend fun invoke(scope: coroutine) {
        val stateFlow = (activity.viewModel as ImaPresenterViewModel).adEvents ?: return
        stateFlow.collect(AdEventCollector(scope, activity))
    }
}

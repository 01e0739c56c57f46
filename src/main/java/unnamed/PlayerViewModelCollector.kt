/*
 * Collects the player's events and forwards only the pass result of each PassEvent to the pass
 * event emitter; all other events are ignored.
 */
package unnamed

import com.ixsafen.blazesdk.features.videos.players.ui.a

class PlayerViewModelCollector internal constructor(private val viewModel: a) {

    internal suspend fun collect() {
        (viewModel.viewModel as PlayerViewModel).playerEvents
            .collectWithSuspend { event ->
                if (event is PlayerEvent.PassEvent) {
                    viewModel.blazePassEventEmitter.emitEvent(event.passResult)
                }
            }
    }

}

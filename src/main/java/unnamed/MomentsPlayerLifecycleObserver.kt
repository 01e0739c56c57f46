/*
 * Ties a moments player container's broadcast receivers to a lifecycle. On resume it first passes
 * any events not yet handled to the container's delegate under the CONTAINER error domain, then
 * registers the receivers again. On pause it unregisters them.
 */
package unnamed

import android.content.Context
import com.ixsafen.blazesdk.features.moments.container.BlazeMomentsPlayerContainer
import com.ixsafen.blazesdk.shared.results.ErrorDomain

internal class MomentsPlayerLifecycleObserver(
    private val container: BlazeMomentsPlayerContainer,
    private val context: Context
) : LifecycleCallbacks {

    override fun onResume(lifecycleOwner: LifecycleHost) {
        // Unregister first so the receivers are not registered twice.
        container.unregisterBroadcastReceivers(context)

        // Runs while the receivers are unregistered, so events that arrive during this step are
        // not delivered twice.
        BlazePlayerDelegate.handleUnhandledEvents(
            broadcasterId = container.broadcasterId,
            delegate = container.playerInContainerDelegate,
            domain = ErrorDomain.CONTAINER,
            context = context
        )

        container.registerBroadcastReceivers(context)
    }

    override fun onPause(owner: LifecycleHost) {
        container.unregisterBroadcastReceivers(context)
    }
}

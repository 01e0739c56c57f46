/*
 * Suspend block that collects the activity view model's ad events into an ImaEventCollector; a
 * null stream collects nothing.
 */
package unnamed

import com.ixsafen.blazesdk.ads.ima.exo_player.ImaPresenterActivity

internal class ImaPresenterCollector(private val activity: ImaPresenterActivity) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        val channel = (activity.v.value as ImaPresenterViewModel).adEvents
        channel?.collect(ImaEventCollector(activity))
    }
}

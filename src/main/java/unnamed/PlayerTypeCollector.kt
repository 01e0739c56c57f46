/*
 * Collects a PlayerTypeFlow for this marker and player type through a collector that wraps action.
 */
package unnamed

import com.ixsafen.blazesdk.delegates.models.BlazePlayerType

internal suspend fun BaseMarker.collectPlayerType(
    input: BlazePlayerType, action: (PlayerEvent?) -> Unit,
) = PlayerTypeFlow(this, input)
    .collect(PlayerEventCollector(action))

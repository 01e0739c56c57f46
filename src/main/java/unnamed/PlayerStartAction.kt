/*
 * Forwards LifecycleState.STARTED to the player's b call with an empty callback.
 */
package unnamed

import com.ixsafen.blazesdk.features.videos.players.ui.a

class PlayerStartAction constructor(val player: a) {

    suspend fun start() { player.b(LifecycleState.STARTED) { } }
}

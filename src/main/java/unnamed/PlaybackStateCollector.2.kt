package unnamed

import androidx.lifecycle.Lifecycle

// Hands the player's collection block to its lifecycle helper for the CREATED state.
fun playbackStateCollector(
  player: com.ixsafen.blazesdk.features.videos.players.ui.a,
): suspend () -> Unit = {
  player.b(Lifecycle.State.CREATED, CreatedStateBlock(player, null))
}

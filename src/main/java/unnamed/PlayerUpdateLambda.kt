package unnamed

import com.ixsafen.blazesdk.features.videos.players.ui.a

// Passes each value to the player's adapter together with the current page.
fun PlayerUpdateLambda(player: a): suspend (ksc) -> Unit = update@{ value ->
    if (!player.N()) {
        // Values that arrive while N() is false are dropped, not kept for later.
        return@update
    }
    val viewPager = player.a0
    val adapter = player.b0
    // With no adapter yet, the value is ignored.
    if (adapter != null) {
        adapter.updateOverlayVisibility(viewPager.e.currentItem, value)
    }
}

/*
 * Links a game id to an optional list of channels and one required local broadcaster.
 */
package es.zenvivex.domain.model.channels

import es.zenvivex.domain.model.games.Broadcaster

data class GamesBroadcasters(
    val gameId: Int,

    val channels: List<Channels>?,

    val localBroadcaster: Broadcaster,
)

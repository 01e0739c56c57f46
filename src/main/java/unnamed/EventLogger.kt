package unnamed

import com.ixsafen.blazesdk.shared.results.ErrorDomain

/** Told of each player broadcast that a receiver hands on to its delegate. */
fun interface EventLogger {
    fun onEvent(domain: ErrorDomain, broadcasterId: String, eventType: PlayerBroadcastEventType)
}

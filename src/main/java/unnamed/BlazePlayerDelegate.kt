package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.core.content.IntentCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixsafen.blazesdk.core.delegates.BlazePlayerEvent
import com.ixsafen.blazesdk.core.delegates.BlazePlayerSourceDelegate
import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import com.ixsafen.blazesdk.shared.results.ErrorDomain

/**
 * Hands the players' broadcasts to the delegate of the source (widget, entry point, container)
 * that opened them: one [BlazeSdkBroadcastReceiver] per source, registered on the process's local
 * broadcasts.
 */
object BlazePlayerDelegate {

    /** Registers a receiver of [broadcasterId]'s player broadcasts; unregister it with [unregister]. */
    @JvmStatic
    fun register(context: Context, broadcasterId: String, delegate: BlazePlayerSourceDelegate, domain: ErrorDomain, logger: EventLogger?): BlazeSdkBroadcastReceiver =
        BlazeSdkBroadcastReceiver(broadcasterId, delegate, domain, logger).also {
            LocalBroadcastManager.getInstance(context).registerReceiver(it, IntentFilter(PlayerBroadcastSender.ACTION))
        }

    @JvmStatic
    fun unregister(context: Context, receiver: BlazeSdkBroadcastReceiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }

    /**
     * Hands one broadcast to [delegate] when it is [playlistId]'s: appear, dismiss and player
     * events go to their callbacks; a CTA the delegate leaves to the SDK opens its link. Exiting
     * fullscreen has no callback in the delegate.
     */
    @JvmStatic
    fun handleBroadcast(playlistId: String, delegate: BlazePlayerSourceDelegate, domain: ErrorDomain, intent: Intent?, context: Context?, logger: EventLogger?) {
        if (intent == null || intent.getStringExtra(PlayerBroadcastSender.EXTRA_BROADCASTER_ID) != playlistId) return
        PlayerBroadcastSender.unhandled.remove(intent)
        val eventType = IntentCompat.getParcelableExtra(intent, PlayerBroadcastSender.EXTRA_EVENT_TYPE, PlayerBroadcastEventType::class.java) ?: return
        val playerType = intent.getSerializableExtra(PlayerBroadcastSender.EXTRA_PLAYER_TYPE) as? BlazePlayerType ?: return
        logger?.onEvent(domain, playlistId, eventType)
        when (eventType) {
            PlayerBroadcastEventType.PLAYER_DID_APPEAR -> delegate.onPlayerDidAppear(playerType, playlistId)
            PlayerBroadcastEventType.PLAYER_DID_DISMISS -> delegate.onPlayerDidDismiss(playerType, playlistId)
            PlayerBroadcastEventType.PLAYER_EVENT_TRIGGERED ->
                IntentCompat.getParcelableExtra(intent, PlayerBroadcastSender.EXTRA_PLAYER_EVENT, BlazePlayerEvent::class.java)
                    ?.let { delegate.onPlayerEventTriggered(playerType, playlistId, it) }
            PlayerBroadcastEventType.PLAYER_TRIGGERED_CTA -> {
                val actionType = intent.getStringExtra(PlayerBroadcastSender.EXTRA_ACTION_TYPE).orEmpty()
                val actionParam = intent.getStringExtra(PlayerBroadcastSender.EXTRA_ACTION_PARAM).orEmpty()
                if (!delegate.onTriggerCTA(playerType, playlistId, actionType, actionParam) && context != null && actionParam.isNotEmpty()) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(actionParam)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
            PlayerBroadcastEventType.PLAYER_EXITED_FULLSCREEN -> Unit
        }
    }

    /** Hands on the broadcasts that [broadcasterId]'s players sent while no receiver of it was registered. */
    @JvmStatic
    fun handleUnhandledEvents(broadcasterId: String, delegate: BlazePlayerSourceDelegate, domain: ErrorDomain, context: Context) {
        PlayerBroadcastSender.unhandled
            .filter { it.getStringExtra(PlayerBroadcastSender.EXTRA_BROADCASTER_ID) == broadcasterId }
            .forEach { handleBroadcast(broadcasterId, delegate, domain, it, context, null) }
    }
}

package unnamed

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Sends the players' broadcasts ("player_broadcast", in the process) and keeps each one until a
 * receiver of its broadcaster hands it on, so that a host that was paused gets it when it resumes
 * (BlazePlayerDelegate.handleUnhandledEvents).
 */
object PlayerBroadcastSender {
    const val ACTION = "player_broadcast"
    const val EXTRA_BROADCASTER_ID = "on_trigger_key_broadcaster_id"
    const val EXTRA_PLAYER_TYPE = "player_type"
    const val EXTRA_EVENT_TYPE = "player_broadcast_event_type"
    const val EXTRA_PLAYER_EVENT = "player_event"
    const val EXTRA_ACTION_TYPE = "action_type"
    const val EXTRA_ACTION_PARAM = "action_param"

    internal val unhandled = CopyOnWriteArrayList<Intent>()

    @JvmStatic
    fun notifySent(intent: Intent) {
        unhandled.add(intent)
    }

    /** Builds and sends one player broadcast; [extras] are the event's own (its event or CTA). */
    @JvmStatic
    fun send(context: Context, broadcasterId: String, playerType: BlazePlayerType, eventType: PlayerBroadcastEventType, extras: Intent? = null) {
        val intent = Intent(ACTION)
        extras?.extras?.let(intent::putExtras)
        intent.putExtra(EXTRA_BROADCASTER_ID, broadcasterId)
        intent.putExtra(EXTRA_PLAYER_TYPE, playerType)
        intent.putExtra(EXTRA_EVENT_TYPE, eventType as Parcelable)
        notifySent(intent)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}

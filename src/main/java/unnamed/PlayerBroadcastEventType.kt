package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a player broadcast tells its source's delegate (the extra "player_broadcast_event_type"). */
@Parcelize
enum class PlayerBroadcastEventType : Parcelable {
    PLAYER_DID_APPEAR,
    PLAYER_DID_DISMISS,
    PLAYER_EVENT_TRIGGERED,
    PLAYER_TRIGGERED_CTA,
    PLAYER_EXITED_FULLSCREEN,
}

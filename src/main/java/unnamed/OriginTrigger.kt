package unnamed

import android.os.Parcelable
import com.ixsafen.blazesdk.utils.parsing.EnumWithValue
import kotlinx.parcelize.Parcelize

/**
 * What opened a player session: a widget tap, a widget's auto-play, a deep link, ...
 */
@Parcelize
enum class OriginTrigger(override val value: String) : EnumWithValue, Parcelable {
    WIDGET("widget"),
    WIDGET_AUTO_PLAY("widget_auto_play"),
    DEEPLINK("deeplink"),
    ENTRYPOINT("entrypoint"),
    NOTIFICATION("notification"),
    INLINE("inline"),
    MOMENTS_CONTAINER("moments_container"),
}

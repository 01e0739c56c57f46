package unnamed

import android.os.Parcelable

import com.ixsafen.blazesdk.utils.parsing.EnumWithValue
import kotlinx.parcelize.Parcelize

@Parcelize
public data class PlayerSessionTracker(
    val originTrigger: SessionTrigger,
    var progressionStartTrigger: b = unnamed.Origin(originTrigger),
    var progressionEndTrigger: ErrorReason? = null,
    var orientationChangeTrigger: OrientationTrigger? = null,
    var sensorDeviceOrientation: DeviceOrientation? = null,
    var configDeviceOrientation: DeviceOrientation? = null,
) : Parcelable {

    public sealed class b(override val value: String) : EnumWithValue, Parcelable {

        @Parcelize
        public data class Origin(val trigger: SessionTrigger) : b(trigger.value)
    }
}

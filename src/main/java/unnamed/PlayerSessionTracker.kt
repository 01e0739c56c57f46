/*
 * Parcelable record of a session's triggers and device orientations. Only originTrigger is
 * required. The start trigger defaults to Origin wrapping that trigger, and every other field
 * starts as null.
 */
package unnamed

import android.os.Parcelable

import com.ixsafen.blazesdk.utils.parsing.EnumWithValue
import kotlinx.parcelize.Parcelize

@Parcelize
public data class PlayerSessionTracker(
    val originTrigger: OriginTrigger,
    var progressionStartTrigger: Trigger = Trigger.Origin(originTrigger),
    var progressionEndTrigger: ErrorReason? = null,
    var orientationChangeTrigger: OrientationTrigger? = null,
    var sensorDeviceOrientation: DeviceOrientation? = null,
    var configDeviceOrientation: DeviceOrientation? = null,
) : Parcelable {

    public sealed class Trigger(override val value: String) : EnumWithValue, Parcelable {

        @Parcelize
        public data class Origin(val trigger: OriginTrigger) : Trigger(trigger.value)
    }
}

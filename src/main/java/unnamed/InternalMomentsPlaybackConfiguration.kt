/*
 * Holds a moments loop behavior and a Long delay setting as one value that @Parcelize lets travel
 * through a Parcel.
 */
package unnamed

import android.os.Parcelable

import com.ixsafen.blazesdk.features.moments.models.configuration.BlazeMomentsLoopBehavior

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class InternalMomentsPlaybackConfiguration(
    val loopBehavior: BlazeMomentsLoopBehavior,
    val bufferingSpinnerDelayMs: Long
) : Parcelable

/*
 * Holds the moments playback settings, a loop behavior and a buffering spinner delay, and makes
 * them Parcelable. writeToParcel writes the loop behavior as a nested parcelable and then the
 * delay as a long. ParcelableCreator reads both back in that same order.
 */
package com.ixsafen.blazesdk.features.moments.models.configuration

import android.os.Parcel
import android.os.Parcelable

import com.ixsafen.blazesdk.utils.BlazeParcelable

public data class BlazeMomentsPlaybackConfiguration(
    public var loopBehavior: BlazeMomentsLoopBehavior,
    public var bufferingSpinnerDelayMs: Long,
) : BlazeParcelable {
    public companion object {
        /**
         * Builds a new instance on each call with InfiniteLoop and a 1000 ms delay. The fields are
         * var, so changing one returned copy does not affect later defaults.
         */
        public fun base(): BlazeMomentsPlaybackConfiguration =
            BlazeMomentsPlaybackConfiguration(
                loopBehavior = BlazeMomentsLoopBehavior.InfiniteLoop,
                bufferingSpinnerDelayMs = 1000,
            )

        @JvmField
        public val CREATOR: Parcelable.Creator<BlazeMomentsPlaybackConfiguration> =
            ParcelableCreator()
    }

    public class ParcelableCreator : Parcelable.Creator<BlazeMomentsPlaybackConfiguration> {
        /**
         * The class's own loader resolves the nested parcelable, and the !! throws
         * NullPointerException if a null loop behavior was written.
         */
        override fun createFromParcel(pc: Parcel): BlazeMomentsPlaybackConfiguration =
            BlazeMomentsPlaybackConfiguration(
                loopBehavior =
                    pc.readParcelable(BlazeMomentsPlaybackConfiguration::class.java.classLoader)!!,
                bufferingSpinnerDelayMs = pc.readLong(),
            )

        override fun newArray(size: Int): Array<BlazeMomentsPlaybackConfiguration?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        pc: Parcel,
        flags: Int,
    ) {
        // This write order must match createFromParcel: the parcelable first, then the long.
        pc.writeParcelable(loopBehavior, flags)
        pc.writeLong(bufferingSpinnerDelayMs)
    }
}

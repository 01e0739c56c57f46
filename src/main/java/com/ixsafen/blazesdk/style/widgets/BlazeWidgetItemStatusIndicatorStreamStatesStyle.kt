/*
 * Groups the status-indicator styles for upcoming, live and ended streams and makes the group
 * parcelable. It writes the three nested styles one after another into a single parcel, and its
 * creator rebuilds them by reading three times in that same order.
 */
package com.ixsafen.blazesdk.style.widgets

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.BlazeParcelable

data class BlazeWidgetItemStatusIndicatorStreamStatesStyle(
    var upcomingStreamState: BlazeWidgetItemStatusIndicatorStateStyle,
    var liveStreamState: BlazeWidgetItemStatusIndicatorStateStyle,
    var endedStreamState: BlazeWidgetItemStatusIndicatorStateStyle
) : BlazeParcelable {
    // region Constants
    companion object {
        // Parcelable Creator singleton instance
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeWidgetItemStatusIndicatorStreamStatesStyle> =
            StreamStatesStyleParcelCreator()
    }
    // endregion

    override fun describeContents(): Int = 0

    /**
     * The write order (upcoming, live, ended) must match the read order in createFromParcel,
     * because the parcel holds only the nested styles' data in sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        upcomingStreamState.writeToParcel(dest, flags)
        liveStreamState.writeToParcel(dest, flags)
        endedStreamState.writeToParcel(dest, flags)
    }

    class StreamStatesStyleParcelCreator : Parcelable.Creator<BlazeWidgetItemStatusIndicatorStreamStatesStyle> {
        /**
         * Each call reads the next nested style, so the first read fills upcoming, the second live
         * and the third ended.
         */
        override fun createFromParcel(parcel: Parcel): BlazeWidgetItemStatusIndicatorStreamStatesStyle =
            BlazeWidgetItemStatusIndicatorStreamStatesStyle(
                BlazeWidgetItemStatusIndicatorStateStyle.CREATOR.createFromParcel(parcel),
                BlazeWidgetItemStatusIndicatorStateStyle.CREATOR.createFromParcel(parcel),
                BlazeWidgetItemStatusIndicatorStateStyle.CREATOR.createFromParcel(parcel)
            )

        /**
         * Returns a null-filled array, so newArray(3) gives three null slots for the caller to
         * fill.
         */
        override fun newArray(size: Int): Array<BlazeWidgetItemStatusIndicatorStreamStatesStyle?> = arrayOfNulls(size)
    }
}

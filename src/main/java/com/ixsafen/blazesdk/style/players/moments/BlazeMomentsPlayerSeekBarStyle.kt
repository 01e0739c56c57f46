/*
 * Groups the seek bar's visibility, two margins and separate styles for the playing and paused
 * states, and flattens them into a Parcel. The nested BlazeDp and BlazeSeekBarStyle values write
 * themselves in line, and the creator rebuilds them through their own CREATORs in the same
 * sequence.
 */
package com.ixsafen.blazesdk.style.players.moments

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.style.players.BlazeSeekBarStyle
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable

/**
 * Represents the style configuration for the seek bar in the Moments Player.
 */
data class BlazeMomentsPlayerSeekBarStyle(
    var isVisible: Boolean,
    var bottomMargin: BlazeDp,
    var horizontalMargin: BlazeDp,
    var playingState: BlazeSeekBarStyle,
    var pausedState: BlazeSeekBarStyle
): BlazeParcelable {
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isVisible) 1 else 0)
        // Both margins are BlazeDp values, so swapping this order here or in the creator would
        // silently exchange the bottom and horizontal margins rather than fail. The same holds for
        // the two seek bar states.
        bottomMargin.writeToParcel(parcel, flags)
        horizontalMargin.writeToParcel(parcel, flags)
        playingState.writeToParcel(parcel, flags)
        pausedState.writeToParcel(parcel, flags)
    }
    
    private class SeekBarStyleParcelCreator : Parcelable.Creator<BlazeMomentsPlayerSeekBarStyle> {
        override fun createFromParcel(parcel: Parcel): BlazeMomentsPlayerSeekBarStyle {
            // Each nested CREATOR must consume exactly what its matching writeToParcel wrote, or
            // every later read is misaligned.
            return BlazeMomentsPlayerSeekBarStyle(
                parcel.readInt() != 0,
                BlazeDp.CREATOR.createFromParcel(parcel),
                BlazeDp.CREATOR.createFromParcel(parcel),
                BlazeSeekBarStyle.CREATOR.createFromParcel(parcel),
                BlazeSeekBarStyle.CREATOR.createFromParcel(parcel)
            )
        }
        
        override fun newArray(size: Int): Array<BlazeMomentsPlayerSeekBarStyle?> {
            return arrayOfNulls(size)
        }
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeMomentsPlayerSeekBarStyle> = SeekBarStyleParcelCreator()
    }
}

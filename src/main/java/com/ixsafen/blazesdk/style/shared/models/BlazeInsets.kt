/*
 * Groups four BlazeDp insets and flattens them into a Parcel as four consecutive ints. It rebuilds
 * them through BlazeDp's own creator, reading in the same order they were written.
 */
package com.ixsafen.blazesdk.style.shared.models

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.BlazeParcelable

/**
 * Insets or padding with directional support.
 *
 * @property start The leading inset.
 * @property top The top inset.
 * @property end The trailing inset.
 * @property bottom The bottom inset.
 */
public data class BlazeInsets(
    var start: BlazeDp,
    var top: BlazeDp,
    var end: BlazeDp,
    var bottom: BlazeDp,
) : BlazeParcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds unlabeled ints, so this write order (start, top, end, bottom) must
        // match the read order in createFromParcel. Changing either side alone would shift values
        // between edges.
        start.writeToParcel(dest, flags)
        top.writeToParcel(dest, flags)
        end.writeToParcel(dest, flags)
        bottom.writeToParcel(dest, flags)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlazeInsets> {
            override fun createFromParcel(parcel: Parcel): BlazeInsets {
                // Arguments are evaluated left to right, so each creator call consumes the next
                // int in write order.
                return BlazeInsets(
                    BlazeDp.CREATOR.createFromParcel(parcel),
                    BlazeDp.CREATOR.createFromParcel(parcel),
                    BlazeDp.CREATOR.createFromParcel(parcel),
                    BlazeDp.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<BlazeInsets?> {
                return Array(size) { null }
            }
        }
    }
}

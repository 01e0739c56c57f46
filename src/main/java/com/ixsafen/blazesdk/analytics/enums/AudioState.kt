/*
 * Lists the mute and unmute audio states, each carrying a display value, and lets them pass
 * through an Android Parcel by constant name.
 */
package com.ixsafen.blazesdk.analytics.enums

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.parsing.EnumWithValue

enum class AudioState(override val value: String) : EnumWithValue, Parcelable {
    MUTE("Mute"),

    UNMUTE("Unmute");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioState> = AudioStateParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stores the name, for example "MUTE", not the value "Mute".
        dest.writeString(name)
    }

    class AudioStateParcelCreator : Parcelable.Creator<AudioState> {
        override fun createFromParcel(parcel: Parcel): AudioState {
            // valueOf throws on a string that matches no constant name.
            return AudioState.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AudioState?> {
            return arrayOfNulls(size)
        }
    }
}

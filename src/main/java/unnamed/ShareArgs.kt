/*
 * Parcelable carrier of an optional title and a required url. They are written in the order title,
 * then url. Reading back a parcel whose url slot is null throws from the !! assertion.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class ShareArgs(val title: String? = null, val url: String) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ShareArgs> {
        override fun createFromParcel(parcel: Parcel): ShareArgs {
            // Reads must follow the same order as writeToParcel. Swapping them would put the title
            // in url.
            return ShareArgs(parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ShareArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "BlazeWebActivityArgs(title=$title, url=$url)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }
}

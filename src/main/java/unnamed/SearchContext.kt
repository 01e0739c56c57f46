package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The search a player was opened from: its text, the source searched and the result's tag.
 */
data class SearchContext(val query: String?, val sourceId: String?, val tag: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(query)
        dest.writeString(sourceId)
        dest.writeString(tag)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchContext> {
            override fun createFromParcel(source: Parcel) =
                SearchContext(source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<SearchContext?> = arrayOfNulls(size)
        }
    }
}

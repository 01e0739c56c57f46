package com.ixsafen.blazesdk.analytics.enums

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.parsing.EnumWithValue

/**
 * Enum class for content types supported by the analytics system.
 */
enum class ContentType(override val value: String) : EnumWithValue, Parcelable {

    /**
     * Indicates that the content type is related to a story.
     */
    STORY("Story"),

    /**
     * Indicates that the content type is related to a moment.
     */
    MOMENT("Moment"),

    /**
     * Indicates that the content type is related to a video.
     */
    VIDEO("Video");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentType> = ContentTypeParcelCreator()
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the constant name goes into the parcel, so reordering constants is harmless but
     * renaming one is not.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class ContentTypeParcelCreator : Parcelable.Creator<ContentType> {
        override fun createFromParcel(parcel: Parcel): ContentType {
            // Throws if the string is null or names no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ContentType?> {
            return arrayOfNulls(size)
        }
    }
}

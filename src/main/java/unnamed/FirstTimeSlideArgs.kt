/*
 * Carries an optional slide style between components as a Parcelable, writing the style as one
 * untyped value and reading it back with this class's loader.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class FirstTimeSlideArgs constructor(
    val style: SlideStyle?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(style)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirstTimeSlideArgs> = object : Parcelable.Creator<FirstTimeSlideArgs> {
            override fun createFromParcel(parcel: Parcel): FirstTimeSlideArgs {
                // Reading must mirror the single writeValue in writeToParcel, and a null style
                // comes back as null.
                return FirstTimeSlideArgs(parcel.readValue(FirstTimeSlideArgs::class.java.classLoader) as SlideStyle?)
            }
            override fun newArray(size: Int): Array<FirstTimeSlideArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}

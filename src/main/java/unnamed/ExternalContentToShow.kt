/*
 * Carries an external content item with two show flags and a trigger that decides when to show it,
 * and moves all of it across a Parcel. writeToParcel and ExternalContentCreator must keep the same
 * field order: didShow, shouldShow, content, trigger. Flags travel as ints, while content and
 * trigger are nested parcelables. equals, hashCode and toString are written out by hand over those
 * four fields.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.BlazeParcelable

internal data class ExternalContentToShow(
    val didShow: Boolean = false,
    val shouldShow: Boolean = true,
    val content: ExternalContentItem,
    val trigger: ContentTrigger = ContentTriggerDefaults.defaultTrigger,
) : BlazeParcelable {

    /**
     * The only trigger shown fires at a percentage of the content's time and parcels just that one
     * int.
     */
    internal sealed class ContentTrigger : BlazeParcelable {
        data class AtContentTimePercentage(val percentage: Int) : ContentTrigger() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AtContentTimePercentage> =
                    object : Parcelable.Creator<AtContentTimePercentage> {
                        override fun createFromParcel(parcel: Parcel) =
                            AtContentTimePercentage(
                                percentage = parcel.readInt(),
                            )

                        override fun newArray(size: Int) = arrayOfNulls<AtContentTimePercentage?>(size)
                    }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(percentage)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0, and the order here must match createFromParcel exactly or
     * the fields are read back shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (didShow) 1 else 0)
        parcel.writeInt(if (shouldShow) 1 else 0)
        parcel.writeParcelable(content, flags)
        parcel.writeParcelable(trigger, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ExternalContentToShow> = ExternalContentCreator()
    }

    class ExternalContentCreator : Parcelable.Creator<ExternalContentToShow> {
        /**
         * Any non-zero int reads back as true. The !! throws a NullPointerException when a nested
         * parcelable comes back null, so content and trigger must always be written.
         */
        override fun createFromParcel(parcel: Parcel) =
            ExternalContentToShow(
                didShow = parcel.readInt() != 0,
                shouldShow = parcel.readInt() != 0,
                content = parcel.readParcelable<ExternalContentItem>(ExternalContentToShow::class.java.classLoader)!!,
                trigger = parcel.readParcelable<ContentTrigger>(ExternalContentToShow::class.java.classLoader)!!,
            )

        override fun newArray(size: Int) = arrayOfNulls<ExternalContentToShow?>(size)
    }

    override fun equals(other: Any?) =
        other is ExternalContentToShow &&
                didShow == other.didShow &&
                shouldShow == other.shouldShow &&
                content == other.content &&
                trigger == other.trigger

    /**
     * Combines the four fields with the usual 31 multiplier, in the same order equals compares
     * them.
     */
    override fun hashCode(): Int {
        var result = didShow.hashCode()
        result = 31 * result + shouldShow.hashCode()
        result = 31 * result + content.hashCode()
        return 31 * result + trigger.hashCode()
    }

    override fun toString() = buildString {
        append("BlazeExternalContentToShow(")
        append("didShow=")
        append(didShow)
        append(", ")
        append("shouldShow=")
        append(shouldShow)
        append(", ")
        append("content=")
        append(content)
        append(", ")
        append("trigger=")
        append(trigger)
        append(')')
    }
}

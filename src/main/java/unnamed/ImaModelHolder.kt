/*
 * Parcelable AdModel wrapping one ImaModel: writeToParcel writes only that model and CREATOR reads
 * it back through ImaModel.CREATOR, so the parcel holds exactly an ImaModel's layout.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import com.ixsafen.blazesdk.utils.BlazeParcelable

data class ImaModelHolder(
    val imaModel: ImaModel,
) : AdModel, BlazeParcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        imaModel.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return "Ima(imaModel=$imaModel)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImaModelHolder> {
            override fun createFromParcel(parcel: Parcel): ImaModelHolder {
                // Must stay the mirror of writeToParcel, which adds nothing around the model.
                return ImaModelHolder(ImaModel.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ImaModelHolder?> {
                return arrayOfNulls(size)
            }
        }
    }

}

/*
 * Parcelable creator that rebuilds a ParcelableMode from the constant name written into the
 * Parcel, and allocates typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EnumCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Enum.valueOf throws IllegalArgumentException for a name with no matching constant and
        // NullPointerException for a null string.
        return ParcelableMode.valueOf(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ParcelableMode[size];
    }
}

/*
 * Saved state from v0 that adds a SparseArray of Parcelables, written as a count, a key int array
 * and a value array, and read back in that order. A null array is written as size 0, so reading it
 * back gives an empty array rather than null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseParcelableState
extends v0 {
    public SparseArray sparseParcelables;
    public static final Parcelable.Creator<SparseParcelableState> CREATOR = new sk7((byte) 2);

    public SparseParcelableState(Parcelable parcelable) {
        super(parcelable);
    }

    public SparseParcelableState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        int size = parcel.readInt();
        int[] keys = new int[size];
        // readIntArray needs an array of the written length, which is why keys is sized from the
        // count read first.
        parcel.readIntArray(keys);
        Parcelable[] values = parcel.readParcelableArray(loader);
        this.sparseParcelables = new SparseArray<>(size);
        for (int i = 0; i < size; ++i) {
            // append suits this data because keyAt wrote the keys in ascending order.
            this.sparseParcelables.append(keys[i], values[i]);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The superclass writes first, matching the constructor, which reads the superclass part
        // before the count.
        super.writeToParcel(parcel, flags);
        int index = 0;
        int size = this.sparseParcelables != null ? this.sparseParcelables.size() : 0;
        parcel.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        while (index < size) {
            keys[index] = this.sparseParcelables.keyAt(index);
            values[index] = (Parcelable)this.sparseParcelables.valueAt(index);
            ++index;
        }
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(values, flags);
    }
}

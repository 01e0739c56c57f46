/*
 * Rebuilds SkipTrigger from a Parcel by reading and discarding one int, then returning the shared
 * INSTANCE; newArray makes a SkipTrigger array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        parcel.readInt();
        return SkipTrigger.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new SkipTrigger[i];
    }
}

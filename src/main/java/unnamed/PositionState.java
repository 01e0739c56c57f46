/*
 * Parcelable holding a two-int position and an enabled flag; CREATOR is a ParcelCreator built with
 * variant 15.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PositionState implements Parcelable {
    public static final Parcelable.Creator<PositionState> CREATOR = new ParcelCreator((byte) 15);
    public int positionX;
    public int positionY;
    public boolean enabled;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Written in the order positionX, positionY, then enabled as 1 or 0, so any reader must
        // take the three ints in that same order.
        parcel.writeInt(positionX);
        parcel.writeInt(positionY);
        parcel.writeInt(enabled ? 1 : 0);
    }
}

/*
 * Parcelable holding an enabled flag, a hidden flag and a priority, written in the safe-parcel
 * layout: an object header, then numbered fields 2, 3 and 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsParcelable extends SafeParcelBase {
    public static final Parcelable.Creator<SettingsParcelable> CREATOR = new SafeParcelCreator((byte) 14);
    public final boolean enabled;
    public final boolean hidden;
    public final int priority;

    public SettingsParcelable(int priority, boolean enabled, boolean hidden) {
        super(0);
        this.enabled = enabled;
        this.hidden = hidden;
        this.priority = priority;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header is opened first, and its saved position is handed to finishObjectHeader once
        // all fields are written.
        int headerPosition = ParcelHelper.beginObjectHeader(parcel, 20293);
        // Each field is a header with its field id and a 4-byte size, then an int; booleans are
        // written as 1 for true and 0 for false.
        ParcelHelper.writeHeader(parcel, 2, 4);
        parcel.writeInt(!this.enabled ? 0 : 1);
        ParcelHelper.writeHeader(parcel, 3, 4);
        parcel.writeInt(!this.hidden ? 0 : 1);
        ParcelHelper.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.priority);
        ParcelHelper.finishObjectHeader(parcel, headerPosition);
    }
}

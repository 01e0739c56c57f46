/*
 * Carries a link made of a name, a url, an optional binder and a bundle of extras across Android
 * parcels. writeToParcel writes the name, the url, a presence byte with the binder when there is
 * one, then the bundle. The Parcel constructor reads the same fields in the same order, so the two
 * must change together.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ParcelableLink implements Parcelable {
    public static final Parcelable.Creator<ParcelableLink> CREATOR = new LinkParcelCreator((byte) 6);
    public final IBinder binder;
    public final Bundle extras;
    public final String name;
    public final String url;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.url);
        // The binder is optional, so it cannot be written unconditionally the way the strings are.
        IBinder iBinder = this.binder;
        // a flag byte marks whether a binder follows
        if (iBinder != null) {
            dest.writeByte((byte) 1);
            dest.writeStrongBinder(iBinder);
        } else {
            dest.writeByte((byte) 0);
        }
        dest.writeBundle(this.extras);
    }

    public ParcelableLink(String name, String url, IBinder iBinder) {
        this.name = name;
        Objects.requireNonNull(url, "url cannot be null");
        this.url = url;
        this.binder = iBinder;
        // Links built directly always start with Bundle.EMPTY as their extras.
        this.extras = Bundle.EMPTY;
    }

    public ParcelableLink(Parcel parcel) {
        String readString = parcel.readString();
        // A null name read from the parcel throws NullPointerException, even though the direct
        // constructor allows a null name.
        Objects.requireNonNull(readString);
        this.name = readString;
        String readString2 = parcel.readString();
        Objects.requireNonNull(readString2);
        this.url = readString2;
        // The binder is read only when the flag byte is non-zero, which mirrors writeToParcel.
        this.binder = parcel.readByte() != 0 ? parcel.readStrongBinder() : null;
        // This class's loader is used to load any custom classes inside the bundle.
        Bundle readBundle = parcel.readBundle(ParcelableLink.class.getClassLoader());
        // A null bundle falls back to Bundle.EMPTY, so extras is never null.
        this.extras = readBundle == null ? Bundle.EMPTY : readBundle;
    }
}

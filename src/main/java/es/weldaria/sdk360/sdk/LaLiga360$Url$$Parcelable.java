/*
 * Lets a LaLiga360.Url pass through an Android Parcel as a Parcelable wrapper that org.parceler
 * unwraps with getParcel. writeToParcel emits a presence int (-1 for null, 1 otherwise) and then
 * the single url string. The Parcel constructor, reached through CREATOR, reads them back in that
 * order.
 */
package es.weldaria.sdk360.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class LaLiga360$Url$$Parcelable
        implements Parcelable, ParcelWrapper<LaLiga360.Url>
{

    private LaLiga360.Url url;

    public static final Parcelable.Creator<LaLiga360$Url$$Parcelable> CREATOR = new Parcelable.Creator<LaLiga360$Url$$Parcelable>() {
        public LaLiga360$Url$$Parcelable createFromParcel(Parcel parcel) {
            return new LaLiga360$Url$$Parcelable(parcel);
        }

        public LaLiga360$Url$$Parcelable[] newArray(int size) {
            return new LaLiga360$Url$$Parcelable[size];
        }
    }
    ;

    public LaLiga360$Url$$Parcelable(Parcel parcel) {
        // -1 marks a null url
        LaLiga360.Url url = (parcel.readInt() == -1)?null:readSDK360URL_4_13_URL(parcel);
        this.url = url;
    }

    public LaLiga360$Url$$Parcelable(LaLiga360.Url url) {
        this.url = url;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // For a null url only the -1 flag is written and no string follows; the reader treats any
        // other flag value as present.
        if ((this.url) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            write(this.url, parcel, flags);
        }
    }

    /**
     * Consumes exactly one string, mirroring write.
     */
    private LaLiga360.Url readSDK360URL_4_13_URL(Parcel parcel) {
        LaLiga360.Url url = new LaLiga360.Url();
        url.url = (parcel.readString());
        return url;
    }

    private void write(LaLiga360.Url SDK360URL, Parcel parcel, int SDK360URL_flags) {
        parcel.writeString((SDK360URL.url));
    }

    public int describeContents() {
        return 0;
    }

    public LaLiga360.Url getParcel() {
        return url;
    }
}

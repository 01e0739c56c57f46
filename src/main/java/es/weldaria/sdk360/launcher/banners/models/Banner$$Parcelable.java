/*
 * Turns a Banner into an Android Parcel and back, so that Parcels.wrap and unwrap can store
 * banners in Bundles. Writing puts a flag int first, -1 for a null banner and 1 otherwise, then
 * the four fields action, tag, type and picture. Reading takes them back in that same order, so
 * writeBanner and readBanner must always change together. The CREATOR rebuilds the wrapper from a
 * parcel, and getParcel hands back the Banner it holds.
 */
package es.weldaria.sdk360.launcher.banners.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Banner$$Parcelable
        implements Parcelable, ParcelWrapper<es.weldaria.sdk360.launcher.banners.models.Banner> {

    private es.weldaria.sdk360.launcher.banners.models.Banner banner$$0;

    public Banner$$Parcelable(Parcel parcel$$4) {
        es.weldaria.sdk360.launcher.banners.models.Banner banner$$3;
        // A leading -1 marks a null banner
        if (parcel$$4.readInt() == -1) {
            banner$$3 = null;
        } else {
            // Any flag other than -1, which in practice is the 1 written by writeToParcel, means
            // the four banner fields follow.
            banner$$3 = readBanner(parcel$$4);
        }
        banner$$0 = banner$$3;
    }

    public Banner$$Parcelable(es.weldaria.sdk360.launcher.banners.models.Banner banner$$2) {
        banner$$0 = banner$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        if (banner$$0 == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBanner(banner$$0, parcel$$0, flags);
        }
    }

    private es.weldaria.sdk360.launcher.banners.models.Banner readBanner(
            Parcel parcel$$2) {
        es.weldaria.sdk360.launcher.banners.models.Banner banner$$1
                = new es.weldaria.sdk360.launcher.banners.models.Banner();
        // The read order must match writeBanner exactly; if the two strings were swapped, each
        // banner's action would come back as its tag.
        banner$$1.action = parcel$$2.readString();
        banner$$1.tag = parcel$$2.readString();
        banner$$1.type = parcel$$2.readInt();
        banner$$1.picture = parcel$$2.readString();
        return banner$$1;
    }

    private void writeBanner(
            es.weldaria.sdk360.launcher.banners.models.Banner banner$$1, Parcel parcel$$1,
            int flags) {
        parcel$$1.writeString(banner$$1.action);
        parcel$$1.writeString(banner$$1.tag);
        parcel$$1.writeInt(banner$$1.type);
        parcel$$1.writeString(banner$$1.picture);
    }

    @Override
    public int describeContents() {
        // There are no file descriptors among the contents, so no flags are reported.
        return 0;
    }

    @Override
    public es.weldaria.sdk360.launcher.banners.models.Banner getParcel() {
        return banner$$0;
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the wrapper from
     * a parcel.
     */
    public static final Creator$$0 CREATOR
            = new Creator$$0();

    private static final class Creator$$0
            implements Parcelable.Creator<Banner$$Parcelable> {


        public Banner$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new Banner$$Parcelable(parcel$$3);
        }

        public Banner$$Parcelable[] newArray(int size) {
            return new Banner$$Parcelable[size];
        }
    }

}

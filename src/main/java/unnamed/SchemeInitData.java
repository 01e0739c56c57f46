/*
 * Parcelable bundle of a scheme UUID, an optional license server URL, a MIME type and an opaque
 * byte payload. It is built either from a parcel, reading fields in the order writeToParcel writes
 * them, or from a UUID, MIME type and bytes, in which case the URL is null. Equality compares all
 * four fields, the byte arrays by content, and the hash is computed once and cached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class SchemeInitData implements Parcelable {
    public static final Creator<SchemeInitData> CREATOR = new ParcelCreatorSwitch((byte) 11);
    public int cachedHashCode;
    public final byte[] data;
    public final String licenseServerUrl;
    public final String mimeType;
    public final UUID uuid;

    public SchemeInitData(Parcel parcel) {
        // The UUID is rebuilt from two longs, most significant first, matching the first two
        // writes in writeToParcel.
        UUID uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.uuid = uuid;
        this.licenseServerUrl = parcel.readString();
        String string = parcel.readString();
        String ignored = AudioConstants.label;
        this.mimeType = string;
        this.data = parcel.createByteArray();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SchemeInitData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        SchemeInitData schemeInitData = (SchemeInitData) obj;
        return Objects.equals(this.licenseServerUrl, schemeInitData.licenseServerUrl)
                && Objects.equals(this.mimeType, schemeInitData.mimeType)
                && Objects.equals(this.uuid, schemeInitData.uuid)
                && Arrays.equals(this.data, schemeInitData.data);
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHashCode;
        // Zero doubles as "not yet computed", so an object whose hash really is 0 recomputes it on
        // each call; the result is the same either way.
        if (i == 0) {
            i = this.uuid.hashCode() * 31;
            String str = this.licenseServerUrl;
            i =
                    Arrays.hashCode(this.data)
                            + HashCombiner.combine(
                                    (i + (str == null ? 0 : str.hashCode())) * 31, 31, this.mimeType);
            this.cachedHashCode = i;
        }
        return i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.uuid.getMostSignificantBits());
        parcel.writeLong(this.uuid.getLeastSignificantBits());
        parcel.writeString(this.licenseServerUrl);
        parcel.writeString(this.mimeType);
        parcel.writeByteArray(this.data);
    }

    public SchemeInitData(UUID uuid, String str, byte[] bArr) {
        // getClass() makes a null UUID fail at once, and the MIME type must pass Checks.notNull.
        uuid.getClass();
        this.uuid = uuid;
        this.licenseServerUrl = null;
        this.mimeType = Checks.notNull(str);
        this.data = bArr;
    }
}

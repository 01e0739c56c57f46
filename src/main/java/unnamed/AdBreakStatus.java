/*
 * Immutable record of one ad break's timing and status that can be sent across processes as a
 * parcel. Equality and hashing cover all five fields, so two statuses match only when the start,
 * end and elapsed times, the code and the message all agree. writeToParcel writes the fields as
 * numbered entries inside one size-prefixed block, and CREATOR is the matching reader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AdBreakStatus extends SafeParcelBase {
    public static final Parcelable.Creator<AdBreakStatus> CREATOR;
    public static final TagLogger TAG;

    public final long elapsedMs;
    public final long endTimeMs;

    public final String message;
    public final long startTimeMs;

    public final String statusCode;

    static {
        TAG = new TagLogger("AdBreakStatus", null);

        CREATOR = new SafeParcelCreatorSwitch((byte) 6);
    }

    /**
     * Arguments map by position: j to startTimeMs, j2 to endTimeMs, str to statusCode, str2 to
     * message, j3 to elapsedMs; three are longs, so swapped arguments still compile.
     */
    public AdBreakStatus(long j, long j2, String str, String str2, long j3) {
        super(0);
        this.startTimeMs = j;
        this.endTimeMs = j2;
        this.statusCode = str;
        this.message = str2;
        this.elapsedMs = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AdBreakStatus adBreakStatus) {
            return this.startTimeMs == adBreakStatus.startTimeMs
                    && this.endTimeMs == adBreakStatus.endTimeMs
                    && ValueChecks.equal(this.statusCode, adBreakStatus.statusCode)
                    && ValueChecks.equal(this.message, adBreakStatus.message)
                    && this.elapsedMs == adBreakStatus.elapsedMs;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The three longs are boxed so Arrays.hashCode hashes the same five values that equals
        // compares, which keeps hashing consistent with equality.
        return Arrays.hashCode(
                new Object[] {
                    Long.valueOf(this.startTimeMs),
                    Long.valueOf(this.endTimeMs),
                    this.statusCode,
                    this.message,
                    Long.valueOf(this.elapsedMs)
                });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position goes to finishSizeHeader, so every field must be written between
        // these two calls.
        int iB = ParcelHelper.beginSizeHeader(parcel, 20293);
        // Each long is preceded by a header with its field number (2, 3 or 6) and 8, the byte size
        // of a long; the string fields 4 and 5 are written with their own headers by
        // writeStringField.
        ParcelHelper.writeShortHeader(parcel, 2, 8);
        parcel.writeLong(this.startTimeMs);
        ParcelHelper.writeShortHeader(parcel, 3, 8);
        parcel.writeLong(this.endTimeMs);
        ParcelHelper.writeStringField(parcel, this.statusCode, 4);
        ParcelHelper.writeStringField(parcel, this.message, 5);
        ParcelHelper.writeShortHeader(parcel, 6, 8);
        parcel.writeLong(this.elapsedMs);
        ParcelHelper.finishSizeHeader(parcel, iB);
    }
}

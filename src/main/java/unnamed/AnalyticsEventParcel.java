/*
 * Describes one analytics event as a parcelable record and writes it into a Parcel in a
 * field-numbered layout. writeToParcel opens a size header, writes fields 1 to 8 in a fixed order,
 * then closes the header so the total length is filled in. The Parcelable.Creator for reading it
 * back is a shared creator selected by a byte tag.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class AnalyticsEventParcel extends SafeParcelBase {
    public static final Parcelable.Creator<AnalyticsEventParcel> CREATOR = new SafeParcelCreator((byte) 28);
    public final String category;
    public final Bundle extras;
    public final String label;
    public final String channel;
    public final String detail;
    /**
     * Not final, unlike most fields, so it can be changed after construction; writeToParcel writes
     * whatever value it holds at that moment.
     */
    public long timestamp;
    public final String name;
    /**
     * Also mutable after construction; written as field 3, nested inside this object's size
     * header.
     */
    public Response payload;

    public AnalyticsEventParcel(String name, long timestamp, Response formResponse, Bundle extras, String channel, String category, String label, String detail) {
        super(0);
        this.name = name;
        this.timestamp = timestamp;
        this.payload = formResponse;
        this.extras = extras;
        this.channel = channel;
        this.category = category;
        this.label = label;
        this.detail = detail;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position must be passed to finishSizeHeader at the end, or the object's
        // length is never filled in.
        int objectHeaderPosition = ParcelHelper.beginSizeHeader(dest, 20293);

        ParcelHelper.writeStringField(dest, name, 1);

        long timestamp = this.timestamp;
        // Field 2 uses a short header declaring 8 bytes, which matches the single long written
        // right after it.
        ParcelHelper.writeShortHeader(dest, 2, 8);
        dest.writeLong(timestamp);

        ParcelHelper.writeParcelableField(dest, 3, payload, flags);
        ParcelHelper.writeBundleField(dest, 4, extras);
        ParcelHelper.writeStringField(dest, channel, 5);
        ParcelHelper.writeStringField(dest, category, 6);
        ParcelHelper.writeStringField(dest, label, 7);
        ParcelHelper.writeStringField(dest, detail, 8);

        ParcelHelper.finishSizeHeader(dest, objectHeaderPosition);
    }
}

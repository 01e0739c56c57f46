/*
 * Parcelable message record of seven fields, serialized through the ParcelHelper field-header
 * scheme, with reading left to the shared CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FcmMessageParcel extends SafeParcelBase {
    public static final Parcelable.Creator<FcmMessageParcel> CREATOR = new FcmMessageCreator((byte) 29);

    public final String from;

    public final String to;

    public final String collapseKey;

    public int priority;

    public final String sdkVersion;

    public final String messageId;

    public final String messageType;

    public FcmMessageParcel(String messageId, String messageType, String from, String to, String collapseKey, int priority,
                              String sdkVersion) {
        super(0);
        this.messageId = messageId;
        this.messageType = messageType;
        this.from = from;
        this.to = to;
        this.collapseKey = collapseKey;
        this.priority = priority;
        this.sdkVersion = sdkVersion;
    }


    /**
     * The shorter constructor leaves priority at the int default 0 and sets sdkVersion to a fixed
     * string instead of taking it from the caller.
     */
    public FcmMessageParcel(String messageId, String messageType, String from, String to, String collapseKey) {
        super(0);
        this.messageId = messageId;
        this.messageType = messageType;
        this.from = from;
        this.to = to;
        this.collapseKey = collapseKey;
        this.sdkVersion = "fcm-25.1.3";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned by beginSizeHeader marks where the block starts and is passed to
        // finishSizeHeader once all seven fields are written. Any added field has to go between
        // these two calls.
        int header = ParcelHelper.beginSizeHeader(dest, 20293);
        ParcelHelper.writeStringField(dest, this.messageId, 1);
        ParcelHelper.writeStringField(dest, this.messageType, 2);
        ParcelHelper.writeStringField(dest, this.from, 3);
        ParcelHelper.writeStringField(dest, this.to, 4);
        ParcelHelper.writeStringField(dest, this.collapseKey, 5);
        // priority is the only non-string field, so its header, with id 6 and a length of 4 bytes,
        // is written by hand before the raw int.
        ParcelHelper.writeFieldHeader(dest, 6, 4);
        dest.writeInt(this.priority);
        ParcelHelper.writeStringField(dest, this.sdkVersion, 7);
        ParcelHelper.finishSizeHeader(dest, header);
    }
}

/*
 * Holds a Google Cast media load request and writes it to a Parcel as numbered fields. It covers
 * media info, queue, autoplay, start time, playback rate, active tracks, custom JSON data,
 * credentials and request ids. equals compares every field, using JSON equality for customData,
 * and hashCode hashes the same fields with customData in its string form. writeToParcel first
 * serializes customData into customDataJson, then writes fields 2 through 13 inside one object
 * header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;

import java.util.Arrays;

import org.json.JSONObject;

public final class MediaLoadRequestData extends SafeParcelBase
{
    /**
     * Creator that Android uses to rebuild instances from a Parcel, built by CreatorFactory.
     */
    public static final Parcelable.Creator<MediaLoadRequestData> CREATOR;
    public static final TagLogger TAG;
    public final String atvCredentials;
    public final Boolean autoplay;
    public final long[] activeTrackIds;
    /**
     * Not final: it is overwritten from customData each time writeToParcel runs, and writeToParcel
     * is its only shown writer.
     */
    public String customDataJson;
    public final JSONObject customData;
    public final long currentTime;
    public final String credentials;
    public final String credentialsType;
    public final double playbackRate;
    public final String requestId;
    public final long requestIdValue;
    public final MediaInfo mediaInfo;
    public final QueueInfo queueData;
    
    static {
        TAG = new TagLogger("MediaLoadRequestData", null);
        CREATOR = (Parcelable.Creator)new CreatorFactory((byte)27);
    }
    
    /**
     * Stores each argument as given, including the activeTrackIds array reference; super(0) passes
     * 0 to SafeParcelBase.
     */
    public MediaLoadRequestData(final MediaInfo mediaInfo, final QueueInfo queueData, final Boolean autoplay, final long currentTime, final double playbackRate, final long[] activeTrackIds, final JSONObject customData, final String credentials, final String credentialsType, final String atvCredentials, final String requestId, final long requestIdValue) {
        super(0);
        this.mediaInfo = mediaInfo;
        this.queueData = queueData;
        this.autoplay = autoplay;
        this.currentTime = currentTime;
        this.playbackRate = playbackRate;
        this.activeTrackIds = activeTrackIds;
        this.customData = customData;
        this.credentials = credentials;
        this.credentialsType = credentialsType;
        this.atvCredentials = atvCredentials;
        this.requestId = requestId;
        this.requestIdValue = requestIdValue;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaLoadRequestData)) {
            return false;
        }
        final MediaLoadRequestData mediaLoadRequestData = (MediaLoadRequestData)o;
        // customData is compared with JsonUtils.jsonEquals, activeTrackIds element by element with
        // Arrays.equals, and currentTime, playbackRate and requestIdValue with ==.
        return JsonUtils.jsonEquals(this.customData, mediaLoadRequestData.customData) && CommonUtils.areEqual(this.mediaInfo, mediaLoadRequestData.mediaInfo) && CommonUtils.areEqual(this.queueData, mediaLoadRequestData.queueData) && CommonUtils.areEqual(this.autoplay, mediaLoadRequestData.autoplay) && this.currentTime == mediaLoadRequestData.currentTime && this.playbackRate == mediaLoadRequestData.playbackRate && Arrays.equals(this.activeTrackIds, mediaLoadRequestData.activeTrackIds) && CommonUtils.areEqual(this.credentials, mediaLoadRequestData.credentials) && CommonUtils.areEqual(this.credentialsType, mediaLoadRequestData.credentialsType) && CommonUtils.areEqual(this.atvCredentials, mediaLoadRequestData.atvCredentials) && CommonUtils.areEqual(this.requestId, mediaLoadRequestData.requestId) && this.requestIdValue == mediaLoadRequestData.requestIdValue;
    }
    
    @Override
    public final int hashCode() {
        // customData enters the hash through String.valueOf, so a null customData hashes as the
        // text null; the primitive fields are boxed into the array.
        final Object[] elements = { this.mediaInfo, this.queueData, this.autoplay, this.currentTime, this.playbackRate, this.activeTrackIds, String.valueOf(this.customData), this.credentials, this.credentialsType, this.atvCredentials, this.requestId, this.requestIdValue };
        return Arrays.hashCode(elements);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // A null customData leaves customDataJson null, and that null is what writeString receives
        // for field 8.
        final JSONObject customData = this.customData;
        String string;
        if (customData == null) {
            string = null;
        }
        else {
            string = customData.toString();
        }
        this.customDataJson = string;
        // finishObjectHeader needs the position returned here to close the object at the end.
        final int header = ParcelHelper.beginObjectHeader(parcel, 20293);
        ParcelHelper.writeParcelable(parcel, 2, this.mediaInfo, n);
        ParcelHelper.writeParcelable(parcel, 3, this.queueData, n);
        ParcelHelper.writeBooleanObject(parcel, 4, this.autoplay);
        // Each primitive field gets an explicit header with its id and a size of 8, the byte width
        // of the long or double written right after it.
        ParcelHelper.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.currentTime);
        ParcelHelper.writeHeader(parcel, 6, 8);
        parcel.writeDouble(this.playbackRate);
        ParcelHelper.writeLongArray(parcel, 7, this.activeTrackIds);
        // writeString takes the value before the field id, whereas writeParcelable and writeHeader
        // take the id first.
        ParcelHelper.writeString(parcel, this.customDataJson, 8);
        ParcelHelper.writeString(parcel, this.credentials, 9);
        ParcelHelper.writeString(parcel, this.credentialsType, 10);
        ParcelHelper.writeString(parcel, this.atvCredentials, 11);
        ParcelHelper.writeString(parcel, this.requestId, 12);
        ParcelHelper.writeHeader(parcel, 13, 8);
        parcel.writeLong(this.requestIdValue);
        ParcelHelper.finishObjectHeader(parcel, header);
    }
}

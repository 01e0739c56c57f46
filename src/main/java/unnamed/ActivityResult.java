/*
 * Holds an activity's result code and optional Intent and writes them to a Parcel as the code,
 * then a 0/1 presence flag, then the Intent's own data when present.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ActivityResultCreator((byte) 1);
    public final int resultCode;
    public final Intent data;

    public ActivityResult(Intent intent, int i) {
        this.resultCode = i;
        this.data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int i = this.resultCode;
        // -1 prints as RESULT_OK and 0 as RESULT_CANCELED. Any other code prints as its number, so
        // 5 gives "resultCode=5".
        String str = i != -1 ? i != 0 ? String.valueOf(i) : "RESULT_CANCELED" : "RESULT_OK";
        sb.append(str);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Calling getClass on a null parcel throws a NullPointerException before anything is
        // written.
        parcel.getClass();
        parcel.writeInt(this.resultCode);
        Intent data = this.data;
        // A reader needs this flag to know whether Intent data follows. A null Intent writes only
        // 0.
        parcel.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(parcel, i);
        }
    }

}

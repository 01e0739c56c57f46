/*
 * Client-side Binder proxy for the remote INativeCallback interface; onResult writes the event
 * into a parcel with ParcelWriter.writeInterface and sends it as transaction code 3.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeCallbackProxy extends BaseBinderProxy implements ResultCallback {
    public NativeCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback", (byte)4);
    }

    @Override
    public final void onResult(SessionEvent2 sessionEvent2) {
        Parcel data = this.obtainData();
        ParcelWriter.writeInterface(data, sessionEvent2);
        this.transact(data, 3);
    }
}

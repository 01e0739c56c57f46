/*
 * Client-side binder proxy for IAppEventListener: onAppEvent writes the name and then the value
 * into a parcel from p2, and sends it through E2 with transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AppEventListenerProxy extends m3d implements IAppEventListener {
    @Override
    public final void onAppEvent(String name, String value) {
        Parcel parcel = this.p2();
        parcel.writeString(name);
        parcel.writeString(value);
        this.E2(parcel, 1);
    }

    public AppEventListenerProxy(IBinder iBinder) {
        // The descriptor names the remote interface, and the receiving side must read the two
        // strings in the same order.
        super(iBinder, "com.google.android.gms.ads.internal.client.IAppEventListener", (byte) 4);
    }
}

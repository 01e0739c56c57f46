/*
 * Binder proxy that sends a Response to the remote service by writing it into a parcel from
 * obtainParcel and transacting with code 4.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class EventServiceProxy extends BinderProxyBase implements EventService {
    public EventServiceProxy(IBinder binder, String descriptor, byte marker) {
        super(binder, descriptor, marker);
    }

    @Override
    public final void dispatchEvent(Response response) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeParcelable(parcel, response);
        transact(parcel, 4);
    }
}

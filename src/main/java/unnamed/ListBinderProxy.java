/*
 * Binder proxy for a list service: sendItems writes the list as a typed list into a parcel
 * obtained from the base class and sends it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class ListBinderProxy extends BinderProxyBase implements ListService {
    @Override
    public final void sendItems(List list) throws RemoteException {
        Parcel parcelU0 = obtainParcel();
        parcelU0.writeTypedList(list);
        send(parcelU0);
    }

    public ListBinderProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}

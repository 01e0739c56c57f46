/*
 * Binder interface for Room's multi-instance invalidation service. Replacing '$' with '.' gives
 * the descriptor "androidx.room.IMultiInstanceInvalidationService".
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationService extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void e4(String[] names, int id) throws RemoteException;

    int M0(gr4 callback, String name) throws RemoteException;

    void a4(gr4 callback, int id) throws RemoteException;
}

/*
 * Binder interface delivering a ResultPayload; onResult may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback2 extends IInterface {
    void onResult(ResultPayload resultPayload) throws RemoteException;
}

/*
 * Binder interface with descriptor "androidx.room.IMultiInstanceInvalidationCallback" whose
 * onInvalidation receives entity names and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {

	public static final String DESCRIPTOR =
		"androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');


	public void onInvalidation(
			String[] entities) throws RemoteException;

}

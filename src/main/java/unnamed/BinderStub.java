/*
 * Base for a local Binder service that registers itself as the IInterface for its descriptor.
 * Incoming transactions go either to the platform's default handling or, after the interface token
 * check, to the subclass's handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel dataIn, Parcel replyOut, int flags) throws RemoteException {
        // Codes above the user range go to the system handler first
        if (code > 16777215) {
            // If the system handler declines a high code, the subclass still gets it.
            boolean result = super.onTransact(code, dataIn, replyOut, flags);
            if (result) {
                return true;
            }
        }
        else {
            // This throws SecurityException when the parcel's interface token differs from this
            // binder's descriptor.
            dataIn.enforceInterface(this.getInterfaceDescriptor());
        }

        return handleTransaction(code, dataIn, replyOut);
    }

    public abstract boolean handleTransaction(int code, Parcel dataIn, Parcel replyOut);
}

/*
 * Binder stub that does no work: onStart and onProgress are empty, and dispatchTransaction answers
 * codes 1 and 2 with a no-exception reply.
 */
package unnamed;

import android.os.Parcel;

public final class StubTransactor extends BinderBase implements RemoteCallbacks {
    public StubTransactor(String str) {
        super(str);
    }

    @Override
    public final void onProgress(int i) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Other codes return false. Code 2 first reads an int and passes the parcel to
        // ParcelUtils.skip before the reply is written.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            parcel.readInt();
            ParcelUtils.skip(parcel);
        }
        parcel2.writeNoException();
        return true;
    }
}

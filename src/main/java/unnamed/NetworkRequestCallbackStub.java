/*
 * Binder stub that unpacks incoming transactions and forwards them to two abstract callbacks.
 * Transaction code 1 carries a typed NetworkResponse and goes to onResponseReceived. Code 2
 * carries an int and goes to onErrorCode. Subclasses implement only those two callbacks.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

public abstract class NetworkRequestCallbackStub extends BaseBinder implements IInterface
{
    public NetworkRequestCallbackStub() {
        super("com.google.android.gms.ads.signalsdk.INetworkRequestCallback", (byte)7);
    }
    
    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2) {
        if (n != 1) {
            if (n != 2) {
                return false;
            }
            final int int1 = parcel.readInt();
            // The helper runs after the payload is read and before the callback, so the parcel is
            // checked first.
            ParcelHelper.ensureFullyRead(parcel);
            this.onErrorCode(int1);
            return true;
        }
        else {
            final NetworkResponse response = (NetworkResponse)ParcelHelper.createTyped(parcel, NetworkResponse.CREATOR);
            ParcelHelper.ensureFullyRead(parcel);
            this.onResponseReceived(response);
            return true;
        }
    }
    
    public abstract void onErrorCode(final int p0);
    
    public abstract void onResponseReceived(final NetworkResponse p0);
}

/*
 * Client for the Google Play services measurement service. It supplies the service action, the
 * interface descriptor and a binder-to-interface conversion to bc0, which receives the callbacks,
 * the context and the looper.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends bc0 {
    @Override // unnamed.bc0
    public final IInterface b(IBinder iBinder) {
        // A null binder gives a null interface instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        // If the binder has a local mvf implementation in this process, that object is used
        // directly. Otherwise calls go through a buf proxy that wraps the binder.
        return queryLocalInterface instanceof mvf ? (mvf) queryLocalInterface : new buf(iBinder);
    }

    @Override // unnamed.bc0
    public final int k() {
        // Fixed integer that k reports to bc0.
        return 12451000;
    }

    @Override // unnamed.bc0
    public final String o() {
        // o must return the same descriptor that b queries, or the local-interface lookup never
        // matches.
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override // unnamed.bc0
    public final String p() {
        return "com.google.android.gms.measurement.START";
    }

    public MeasurementServiceClient(int i, yb0 callbacks, zb0 failureCallbacks, Context context, Looper looper) {
        super(i, callbacks, failureCallbacks, context, looper);
    }
}

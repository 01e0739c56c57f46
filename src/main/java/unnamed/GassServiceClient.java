/*
 * Binder client for the service named by the descriptor string, started with the START action. The
 * constructor passes a fixed 116 to RemoteServiceClient and keeps the caller's clientVersion,
 * which getClientVersion reports back. createInterface turns a binder into a GassServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class GassServiceClient extends RemoteServiceClient {
    public final int clientVersion;

    public GassServiceClient(int clientVersion, ConnectionListener connectionListener, ConnectionFailedListener connectionFailedListener, Context context, Looper looper) {
        super(116, connectionListener, connectionFailedListener, context, looper);
        this.clientVersion = clientVersion;
    }

    @Override
    public final IInterface createInterface(IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // For an in-process binder queryLocalInterface returns the local object. Only an existing
        // GassServiceProxy is reused; anything else is wrapped in a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
        if (queryLocalInterface instanceof GassServiceProxy) {
            return (GassServiceProxy) queryLocalInterface;
        }
        return new GassServiceProxy(iBinder, "com.google.android.gms.gass.internal.IGassService", (byte) 6);
    }

    @Override
    public final int getClientVersion() {
        return this.clientVersion;
    }

    @Override
    public final String getDescriptor() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.gass.START";
    }
}

/*
 * Obtains an ads offline-utilities object from a dynamically loaded module, using the app context
 * and an OfflineAdConfig. createOfflineUtils looks up a creator binder by class name, gets a local
 * creator or a proxy, and asks it to create the object. A load failure, RemoteException or
 * NullPointerException makes it return null. runWith instead initializes an already obtained
 * service with the same context and config.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class OfflineUtilsLoader extends OfflineLoaderBase {
    public final Context context;
    public final OfflineAdConfig config;

    public OfflineUtilsLoader(OfflineLoaderHost host, Context context, OfflineAdConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public final Object getNull() {
        return null;
    }

    @Override
    public final Object runWith(OfflineUtilsService service) {
        return service.initialize(new mb7(this.context), this.config, 263305000);
    }

    @Override
    public final Object createOfflineUtils() {
        Context context = this.context;
        mb7 wrappedContext = new mb7(context);
        try {
            OfflineUtilsCreator creator;
            try {
                IBinder binder = (IBinder) qq8.m(context).b("com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl");
                int version = DynamiteFlags.VERSION;
                if (binder == null) {
                    creator = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                    // queryLocalInterface returns the in-process implementation when the binder
                    // lives in this process; otherwise a proxy sends the calls across the binder.
                    creator = local instanceof OfflineUtilsCreator ? (OfflineUtilsCreator) local
                            : new OfflineUtilsProxy(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator", (byte) 4);
                }
            } catch (Exception e) {
                // Wrapping lookup errors as DynamiteLoadException sends them to the outer catch,
                // which returns null.
                throw new DynamiteLoadException(e);
            }
            return ((OfflineUtilsProxy) creator).create(wrappedContext, this.config);
        } catch (DynamiteLoadException | RemoteException | NullPointerException e) {
            return null;
        }
    }
}

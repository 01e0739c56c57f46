/*
 * Sends an ad request either through a background executor or straight to the remote service.
 * loadAd first initialises flags from the context; only when both the background-load gate and the
 * stored flag are true does it queue a LoadAdRunnable and return.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class AdLoader {

    public final Context context;

    public final AdLoaderService service;

    public AdLoader(Context context, AdLoaderService service) {
        this.context = context;
        this.service = service;
    }

    public final void loadAd(AdRequestWrapper request) {
        AdRequestData adRequest = request.data;
        Context context = this.context;
        AdFlags.init(context);

        // Both checks must pass; if either is false the request goes to the service synchronously
        // below.
        if (((Boolean) AdGates.backgroundLoad.get()).booleanValue()) {
            FlagKey flagKey = AdFlags.BACKGROUND_LOAD;
            if (((Boolean) FlagProvider.INSTANCE.store.get(flagKey)).booleanValue()) {
                ClientExecutors.clientSingleExecutor.execute(new LoadAdRunnable(this, adRequest, (byte) 10));
                return;
            }
        }

        // A RemoteException from the service is logged, not rethrown, so the caller never sees the
        // failure.
        try {
            this.service.requestAd(RequestParcels.create(context, adRequest));
        } catch (RemoteException e) {
            AppLogger.error("Failed to load ad.", e);
        }
    }
}

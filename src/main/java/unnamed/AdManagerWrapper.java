/*
 * Builds an nhf from an a2e made of the service connection's binder, the context and the ad unit
 * id. It then registers a laf for this wrapper and the listener on it, and forwards a, c and zzb
 * to it.
 */
package unnamed;

import android.content.Context;

public final class AdManagerWrapper implements iaf {
    public final nhf adManager;
    public final long startTime;

    public AdManagerWrapper(long startTime, Context context, wea listener,
                            bue serviceConnection, String adUnitId) {
        this.startTime = startTime;

        bue binder = serviceConnection.b;
        bdh opts = new bdh();
        // A null adUnitId fails here, before any a2e is built.
        adUnitId.getClass();
        adManager = (nhf) ((cvg) new a2e(binder, context, adUnitId, opts).e).zzb();

        adManager.U3(new laf(this, listener));
    }

    @Override
    public final void a(a2h callback) {
        adManager.f4(callback);
    }

    @Override
    public final void c() {
        adManager.A();
    }

    @Override
    public final void zzb() {
        mb7 call = new mb7(null);
        adManager.e3(call);
    }
}

/*
 * Supplier whose kind byte picks what zzb builds from four injected providers, which are queried
 * again on every call. Kind 0 yields a kwe from an Executor, an fwe of Context and o5e, and an
 * r72. Any other kind yields an x2g from cvg.b of the primary provider, a q3g, and a value read
 * through the sxf from settings.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SwitchingSupplier implements dvg {
  public final byte kind;
  public final cvg primaryProvider;
  public final hvg executorProvider;
  public final hvg contextProvider;
  public final hvg settingsProvider;

  public SwitchingSupplier(cvg object, cvg object2, cvg object3, Object object4, byte n) {
    this.kind = n;
    this.primaryProvider = object;
    this.executorProvider = object2;
    this.contextProvider = object3;
    // The fourth provider is cast here, so a value that is not an hvg fails at construction rather
    // than in zzb.
    this.settingsProvider = (hvg) object4;
  }

  @Override
  public final Object zzb() {
    byte b = this.kind;

    hvg settings  = this.settingsProvider;
    hvg context   = this.contextProvider;
    cvg primary   = this.primaryProvider;
    hvg executor  = this.executorProvider;

    switch (b) {
      case 0:
        o5e bind = (o5e) primary.zzb();
        Executor exe = (Executor) executor.zzb();
        Context ctx = (Context) context.zzb();
        r72 nc = (r72) settings.zzb();

        return new kwe(exe, new fwe(ctx, bind), nc);

      default:
        xug supplier = cvg.b(primary);
        q3g exetask = (q3g) executor.zzb();
        oxf context1 = (oxf) context.zzb();
        sxf nc1 = (sxf) settings.zzb();

        return new x2g(supplier, exetask, nc1.Z().z());
    }
  }

}

/*
 * Binder proxy that only passes the binder, descriptor and variant on to its base.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends BinderProxyBase {
   public RemoteServiceProxy2(IBinder binder, String descriptor, byte variant) {
      super(binder, descriptor, variant);
   }
}

/*
 * Binder proxy that forwards its binder, descriptor and flag to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BinderProxyBase implements BinderInterface {

    public BinderProxy(IBinder binder, String descriptor, byte flag) {
        super(binder, descriptor, flag);
    }
}

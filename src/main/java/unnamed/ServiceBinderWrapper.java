/*
 * A BinderProxyBase that passes its binder, descriptor and byte straight to the superclass.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderWrapper extends BinderProxyBase {
    public ServiceBinderWrapper(IBinder iBinder, String descriptor, byte b) {
        super(iBinder, descriptor, b);
    }
}

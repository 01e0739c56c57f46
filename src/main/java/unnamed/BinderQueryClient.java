/*
 * Binder client whose one query sends an obtained parcel as transaction code 20 and adapts the
 * reply into a QueryResult.
 */
package unnamed;

import android.os.IBinder;

public final class BinderQueryClient extends BinderProxyBase {

    public final QueryResult queryResult() {
        return ResultAdapters.adapt(transact(obtainParcel(), 20));
    }

    public BinderQueryClient(IBinder binder, String descriptor, byte flag) {
        super(binder, descriptor, flag);
    }
}

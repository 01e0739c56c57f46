/*
 * Forwards each Bundle that arrives through onBundle to the ExtrasBundle listener. Both
 * constructors pass 0 to the superclass. The mode byte selects a switch branch, but every branch
 * calls listener.handle in the same way.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class BundleCallbackAdapter extends BundleCallbackStub {
    public final byte mode;
    public final ExtrasBundle listener;

    public BundleCallbackAdapter(ApiClient2 client, ExtrasBundle listener) {
        super((byte) 0);
        this.mode = 0;
        this.listener = listener;
        // The client is only checked for null here and is not stored; the three-argument
        // constructor skips even this check.
        Objects.requireNonNull(client);
    }

    public BundleCallbackAdapter(ApiClient2 client, ExtrasBundle listener, byte mode) {
        super((byte) 0);
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        switch (mode) {
        case 0: {
            listener.handle(bundle);
            break;
        }
        case 1: {
            listener.handle(bundle);
            break;
        }
        default: {
            listener.handle(bundle);
            break;
        }
        }
    }
}

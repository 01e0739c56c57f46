/*
 * Keeps its own copy of a Bundle's mappings, taken at construction; EMPTY wraps a fresh empty
 * bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BundleWrapper {

    public static final BundleWrapper EMPTY;

    static {
        Bundle bundle = new Bundle();
        EMPTY = new BundleWrapper(bundle);
    }

    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }
}

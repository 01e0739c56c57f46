/*
 * Keeps a saved-state bundle for a registry. restoreState reads the entry stored under the
 * SavedStateHandlesProvider key once, merges it over any bundle already held and marks the holder
 * restored. saveState builds a new bundle from the held bundle plus each handle's provider state,
 * keyed by the handle's name, and then clears the flag. The next restoreState therefore reads the
 * registry again. The handle store is built lazily from the video player listener the first time
 * it is used.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class SavedStateHandleHolder implements SavedStateSaver {
    public final SynchronizedLazy providers;
    public final hz8 registry;
    public Bundle savedBundle;
    /**
     * Guards restoreState so that repeated calls read the registry only once between saves.
     */
    public boolean restored;

    public SavedStateHandleHolder(hz8 savedStateRegistry, VideoPlayerListener videoPlayerListener) {
        savedStateRegistry.getClass();
        this.registry = savedStateRegistry;
        this.providers = LazyUtils.lazy(new CaseInvoker(videoPlayerListener, (byte) 16));
    }

    @Override // unnamed.SavedStateSaver
    public final Bundle saveState() {
        fw2.d.getClass();
        Bundle bundleOf = AppHelpers2.toBundle(Arrays.copyOf(new Pair[0], 0));
        Bundle bundle = this.savedBundle;
        // The held bundle is copied in first, so live provider state put later overrides any entry
        // under the same key.
        if (bundle != null) {
            bundleOf.putAll(bundle);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandleStore) this.providers.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle providerState = ((BundleProvider) ((GuestProfile) entry.getValue()).state.provider).saveState();
            // Empty provider bundles are skipped, so handles with nothing to save leave no key at
            // all.
            if (!providerState.isEmpty()) {
                key.getClass();
                bundleOf.putBundle(key, providerState);
            }
        }
        // Clearing the flag lets the next restoreState read the registry again.
        this.restored = false;
        return bundleOf;
    }

    public final void restoreState() {
        if (!this.restored) {
            Bundle restoredState = this.registry.a("androidx.lifecycle.internal.SavedStateHandlesProvider");
            fw2.d.getClass();
            Bundle bundleOf = AppHelpers2.toBundle(Arrays.copyOf(new Pair[0], 0));
            Bundle bundle = this.savedBundle;
            if (bundle != null) {
                bundleOf.putAll(bundle);
            }
            if (restoredState != null) {
                // Registry entries are added after the held bundle, so they win when a key is in
                // both.
                bundleOf.putAll(restoredState);
            }
            this.savedBundle = bundleOf;
            this.restored = true;
            // getValue forces the lazy handle store to be built at the end of the first restore.
            HandleStore handleStore = (HandleStore) this.providers.getValue();
        }
    }
}

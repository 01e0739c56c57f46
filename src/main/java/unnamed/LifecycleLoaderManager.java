/*
 * Loader manager bound to a lifecycle owner. The constructor fetches an ez5 view model from the
 * given entry store through j38, keyed by ez5's canonical class name. toString prints the identity
 * hashes of this manager and of its owner.
 */
package unnamed;

public final class LifecycleLoaderManager extends dz5 {
    public final yt5 owner;

    public LifecycleLoaderManager(yt5 lifecycleOwner, l6b entryStore) {
        this.owner = lifecycleOwner;
        entryStore.getClass();
        hv1 creationExtrasEMPTY = hv1.b;
        creationExtrasEMPTY.getClass();
        j38 viewModelProvider = new j38(entryStore, ez5.b, creationExtrasEMPTY);
        ad5 modelClass = zh8.a.c(ez5.class);
        String canonicalName = eqh.L(modelClass);
        // A null canonical name stops construction with the local-or-anonymous-class message
        // before any lookup.
        if (canonicalName == null) {
            CoroutineErrors.fail("Local and anonymous classes can not be ViewModels");
            throw null;
        }
        // The key is the fixed prefix followed by the name, for example
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus ez5's canonical name.
        ez5 viewModel = (ez5) viewModelProvider.s(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        yt5 lifecycleOwner = this.owner;
        String simpleName = lifecycleOwner.getClass().getSimpleName();
        // An empty simple name (anonymous classes) falls back to the full name cut after its last
        // '.' (char 46). For example, com.app.Main$1 becomes Main$1.
        if (simpleName.length() <= 0) {
            simpleName = lifecycleOwner.getClass().getName();
            int iLastIndexOf = simpleName.lastIndexOf(46);
            if (iLastIndexOf > 0) {
                simpleName = simpleName.substring(iLastIndexOf + 1);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(lifecycleOwner)));
        sb.append("}}");
        return sb.toString();
    }
}

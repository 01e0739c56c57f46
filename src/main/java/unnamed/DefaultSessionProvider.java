/*
 * Each create call builds a new SessionWorker2 from the shared DirectExecutor2.CONFIG location
 * provider and the context taken from the wrapped provider, with flag byte 1.
 */
package unnamed;

import android.content.Context;

public final class DefaultSessionProvider implements SessionFactory {
    public final ValueHolder delegate;

    public DefaultSessionProvider(ContextProvider contextProvider) {
        this.delegate = contextProvider;
    }

    @Override
    public final SessionWorker2 create() {
        LocationProvider locationProvider = DirectExecutor2.CONFIG;
        NullChecks.checkNonNullProvision(locationProvider);
        // The cast holds because the only constructor stores a ContextProvider in delegate.
        Context context = ((ContextProvider) this.delegate).getContext();
        return new SessionWorker2(locationProvider, context, (byte) 1);
    }
}

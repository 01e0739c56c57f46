/*
 * DataProvider whose descriptor comes from a ResourceDelegate built from the source and flag.
 * getData returns the internal lock object rather than resource data.
 */
package unnamed;

import java.util.ArrayList;

public final class ResourceHolder implements DataProvider {
    public final ResourceDelegate delegate;
    public final ArrayList listeners;
    /**
     * Callers that synchronize on getData's result share this monitor.
     */
    public final Object lock;
    public int index;
    public boolean released;

    public ResourceHolder(ResourceSource source, boolean enforcePositive) {
        this.delegate = new ResourceDelegate(source, enforcePositive);
        this.listeners = new ArrayList();
        this.lock = new Object();
    }

    @Override // unnamed.DataProvider
    public final RouteDescriptor getDescriptor() {
        return this.delegate.descriptor;
    }

    @Override // unnamed.DataProvider
    public final Object getData() {
        return this.lock;
    }
}

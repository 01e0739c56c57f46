/*
 * Supplies one shared ProxySelector that answers every non-null URI with a one-element list
 * holding Proxy.NO_PROXY and reports a null URI through ArgErrors.fail.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A {@link ProxySelector} that always selects a direct connection.
 */
public final class NoProxySelector extends ProxySelector {

    public static final NoProxySelector INSTANCE = new NoProxySelector();

    /**
     * Nothing is recorded on a failed connection, so later select calls still return the same
     * direct entry.
     */
    @Override
    public final void connectFailed(final URI uri,
                       final SocketAddress sa,
                       final IOException ioe) {
        // NOOP
    }

    @Override
    public final List<Proxy> select(final URI uri) {
        if (uri != null) {
            return CollectionsKt.listOf(Proxy.NO_PROXY);
        }
        ArgErrors.fail("uri must not be null");
        return null;
    }
}

/*
 * Builds a concurrent id set seeded with the shared root id c, and an e19 for that root made from
 * the controller.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class g19 {

    public final Set a;
    public final e19 b;

    public g19(final hh5 controller) {
        final Set concurrent = Collections.newSetFromMap(new ConcurrentHashMap());
        a = concurrent;
        final ConcurrentHashMap map = new ConcurrentHashMap();
        final qt9 rootId = g19.c;
        this.b = new e19(rootId, controller);
        a.add(rootId);
        map.put("_root_", this.b);
    }

    /**
     * Static, so it exists before any constructor runs.
     */
    public static final qt9 c = new qt9("_root_");
}

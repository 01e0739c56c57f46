/*
 * Tracks prefetching over a fixed list of states, with one pending-list slot per state plus
 * counters and a finished flag.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public final PrefetchListener listener;
    public final List states;
    public final List[] pendingLists;
    public int completedCount;
    public int currentIndex;
    public boolean finished;

    public NestedPrefetchController(PrefetchListener listener, List states) {
        this.listener = listener;
        this.states = states;
        // The array is sized before the empty check, so an empty states list already has a
        // zero-length array when DebugLogger.throwIllegalArgument is called.
        this.pendingLists = new List[this.states.size()];
        if (this.states.isEmpty()) {
            String message = "NestedPrefetchController shouldn't be created with no states";
            DebugLogger.throwIllegalArgument(message);
        }

    }
}

/*
 * ArrayList exposing markChanged, which bumps modCount so iterators already open throw
 * ConcurrentModificationException.
 */
package unnamed;

import java.util.ArrayList;

public final class ModCountArrayList extends ArrayList {
    public boolean changeTracking = true;

    public ModCountArrayList(int l) {
        super(l);
    }

    public final void markChanged() {
        this.modCount++;
    }
}

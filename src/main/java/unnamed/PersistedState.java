/*
 * Three nullable values that convert to and from a map keyed by the Integers 0, 1 and 2, the same
 * keys on both sides.
 */
package unnamed;

import java.util.HashMap;

public final class PersistedState extends StateBase {
    public Long count;
    public Boolean flagOne;
    public Boolean flagTwo;

    public PersistedState() {
    }

    public PersistedState(String stateJson) {
        HashMap savedState = StateBase.parseState(stateJson);
        // If parsing yields null, all three fields stay null; a stored value of another type
        // throws ClassCastException at the cast.
        if (savedState != null) {
            this.count = (Long) savedState.get(0);
            this.flagOne = (Boolean) savedState.get(1);
            this.flagTwo = (Boolean) savedState.get(2);
        }
    }

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put(0, (Object) this.count);
        map.put(1, (Object) this.flagOne);
        map.put(2, (Object) this.flagTwo);
        return map;
    }
}

/*
 * A table sized to LifecycleState's constants in which only entry 4 holds 1. A NoSuchFieldError
 * while filling it is swallowed, which leaves that entry at zero.
 */
package unnamed;

public abstract class LifecycleStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleState;

    // Switch table for LifecycleState constants
    static {
        int[] map = new int[LifecycleState.values().length];
        try {
            LifecycleState state = LifecycleState.DESTROYED;
            map[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleState = map;
    }
}

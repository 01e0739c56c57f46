/*
 * Holds a Boolean state, starting at false and read by isChecked, plus an assignable flow and a
 * reset callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ToggleState implements StateHolder {
    public BooleanFlag flow;
    public Function0 onReset;
    public final BooleanFlag state;

    public ToggleState() {
        this.state = StateFactory.mutableStateOf(Boolean.FALSE);
    }

    public final boolean isChecked() {
        // The cast and unboxing expect the state to hold a non-null Boolean.
        return ((Boolean) this.state.getValue()).booleanValue();
    }
}

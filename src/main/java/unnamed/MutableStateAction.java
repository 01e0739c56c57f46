/*
 * Wraps a boolean state holder as a no-argument Kotlin function; the action code chosen at
 * construction decides how each call changes the value: flip it, set it to true or set it to
 * false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MutableStateAction implements Function0 {
    /**
     * Code 0 toggles, codes 1 and 2 both set true, and any other value sets false.
     */
    public final byte action;
    public final StateHolder state;

    public MutableStateAction(StateHolder state, byte b) {
        this.action = b;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                StateHolder state = this.state;
                // The held value must be a non-null Boolean, or the cast or the unboxing throws.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;

            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}

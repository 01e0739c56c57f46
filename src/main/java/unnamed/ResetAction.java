/*
 * Clears a Compose state and then runs a callback. Kind 2 clears the state to an empty string, and
 * every other kind sets it to Boolean.FALSE. The two-argument constructor fixes kind 2.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final byte kind;
    public final MutableState state;
    public final Function0 onDone;

    public ResetAction(Function0 onDone, MutableState state) {
        this.kind = 2;
        this.onDone = onDone;
        this.state = state;
    }

    public ResetAction(byte kind, MutableState state, Function0 onDone) {
        this.kind = kind;
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                // The state is written before onDone runs, so the callback sees the cleared value.
                this.state.setValue("");
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                // Any kind other than 2 lands here, so the state must accept a Boolean.
                this.state.setValue(Boolean.FALSE);
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Holds a boolean that starts false; markTrue sets it to true, and stateFlow offers the same value
 * as a read-only StateFlow for observers.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder2 {
    public final MutableStateFlow<Boolean> state = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow<Boolean> stateFlow = FlowKt.asStateFlow(state);

    public final void markTrue() {
        this.state.setValue(Boolean.TRUE);
    }
}

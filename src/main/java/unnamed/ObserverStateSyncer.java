/*
 * Moves one registered observer's lifecycle state toward a shared target, one event at a time,
 * when applied to a map entry of key to ObserverWrapper. Direction 0 steps down while the state is
 * above syncState.targetLimit; any other direction steps up while it is below. Each step records a
 * state on syncState.eventHistory for the duration of the dispatch and removes it afterwards. It
 * returns Unit.INSTANCE when the loop stops normally and null when no event exists for the current
 * state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObserverStateSyncer implements Function1 {
    public final byte direction;
    public final ObserverSyncState syncState;
    public final yt5 owner;

    /**
     * The direction byte picks the branch in invoke: 0 for downward, any other value for upward.
     */
    public ObserverStateSyncer(ObserverSyncState syncState, yt5 owner, byte direction) {
        this.direction = direction;
        this.syncState = syncState;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p) {
        byte direction = this.direction;
        yt5 owner = this.owner;
        ObserverSyncState syncState = this.syncState;
        Unit unit = null;
        Map.Entry entry = (Map.Entry) p;
        switch (direction) {
            case 0: {
                // Steps the observer's state down until it reaches the target.
                entry.getClass();
                xt5 key = (xt5) entry.getKey();
                ObserverWrapper value = (ObserverWrapper) entry.getValue();
                // The state is re-read each pass, so the loop ends only when dispatchEvent has
                // left it at or past the target, isSynchronizing is set, or the key fails the c
                // check on the registry's entries.
                while (true) {
                    LifecycleState currentState = value.state;
                    LifecycleState target = syncState.targetLimit;
                    ArrayList events = syncState.eventHistory;
                    if (currentState.compareTo(target) <= 0 || syncState.isSynchronizing) {
                        break;
                    }
                    ObserverRegistry registry = syncState.observerRegistry;
                    registry.getClass();
                    key.getClass();
                    // Rechecked before every step, so a change to the registry's entries during a
                    // dispatch ends the walk at the next pass.
                    if (!((ly6) registry.entries).c(key)) {
                        break;
                    }
                    LifecycleEventCompanion companion = LifecycleEvent.Companion;
                    LifecycleState state = value.state;
                    companion.getClass();
                    LifecycleEvent event = LifecycleEventCompanion.downEventFor(state);
                    if (event == null) {
                        ErrorLogger.logTransitionError(value.state, "no event down from ");
                        return unit;
                    }
                    // Going down, the event's target state is recorded before dispatch; going up,
                    // the current state is recorded instead.
                    events.add(event.getTargetState());
                    value.dispatchEvent(owner, event);
                    // Pops the entry pushed for this step, keeping eventHistory the same length
                    // before and after each iteration.
                    CollectionUtils2.removeLastOrNull(events);
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                // Steps the observer's state up until it reaches the target.
                entry.getClass();
                xt5 key = (xt5) entry.getKey();
                ObserverWrapper value = (ObserverWrapper) entry.getValue();
                while (true) {
                    LifecycleState currentState = value.state;
                    LifecycleState target = syncState.targetLimit;
                    ArrayList events = syncState.eventHistory;
                    if (currentState.compareTo(target) >= 0 || syncState.isSynchronizing) {
                        break;
                    }
                    ObserverRegistry registry = syncState.observerRegistry;
                    registry.getClass();
                    key.getClass();
                    if (!((ly6) registry.entries).c(key)) {
                        break;
                    }
                    events.add(value.state);
                    LifecycleEventCompanion companion = LifecycleEvent.Companion;
                    LifecycleState state = value.state;
                    companion.getClass();
                    state.getClass();
                    // Ordinal 1 steps up with ON_CREATE, 2 with ON_START and 3 with ON_RESUME;
                    // ordinal 0 or above 3 has no up event, so the error is logged and null
                    // returned. From ordinal 1 toward target ordinal 3, ON_CREATE then ON_START
                    // are sent if each dispatch advances the state by one.
                    int ord = state.ordinal();
                    LifecycleEvent event;
                    if (ord != 1) {
                        if (ord != 2) {
                            if (ord != 3) {
                                event = null;
                            } else {
                                event = LifecycleEvent.ON_RESUME;
                            }
                        } else {
                            event = LifecycleEvent.ON_START;
                        }
                    } else {
                        event = LifecycleEvent.ON_CREATE;
                    }
                    if (event == null) {
                        ErrorLogger.logTransitionError(value.state, "no event up from ");
                        return unit;
                    }
                    value.dispatchEvent(owner, event);
                    CollectionUtils2.removeLastOrNull(events);
                }
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}

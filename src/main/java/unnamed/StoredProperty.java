/*
 * Presents an animated value as read-only state whose target is refreshed every time it is read.
 * getValue takes the current transition segment, and update maps that segment's target state
 * through keyMapper and picks a MotionSpec with selector. While the transition is seeking, the
 * store gets both initial and target values; otherwise it gets only the new target.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StoredProperty implements ReadOnlyState {
    public final ValueSource state;
    public final AnimatedValue store;
    public Function1 selector;
    public Function1 keyMapper;

    public StoredProperty(ValueSource state, AnimatedValue store, Function1 selector, Function1 keyMapper) {
        this.state = state;
        this.store = store;
        this.selector = selector;
        this.keyMapper = keyMapper;
    }

    public final void update(StateSegment segment, Object obj, UpdateCallback callback) {
        Object invoke = this.keyMapper.invoke(segment.getTargetState());
        if (this.state.transition.isSeeking()) {
            this.store.updateInitialAndTarget(this.keyMapper.invoke(segment.getInitialState()), invoke, (MotionSpec) this.selector.invoke(segment));
        } else {
            this.store.updateTarget(invoke, (MotionSpec) this.selector.invoke(segment), obj, callback);
        }
    }

    @Override
    public final Object getValue() {
        update(this.state.transition.getSegment(), (Object) null, (UpdateCallback) null);
        return this.store.valueState.getValue();
    }
}

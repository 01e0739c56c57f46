/*
 * Read-only view of a RetryingFlowCollector that exposes its completed flag and the current value
 * of its state flow, both read fresh on each call.
 */
package unnamed;

public final class ValueDelegate implements CompletionAware, ReadOnlyState {
    public final RetryingFlowCollector owner;

    public ValueDelegate(RetryingFlowCollector owner) {
        this.owner = owner;
    }

    @Override
    public final boolean isCompleted() {
        return this.owner.completed;
    }

    @Override
    public final Object getValue() {
        return this.owner.stateFlow.getValue();
    }
}

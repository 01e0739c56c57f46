package unnamed;

public final class StateHolder2 {
    /**
     * Starts false, and markTrue is the only shown writer. stateFlow exposes the same value
     * read-only.
     */
    public final MutableFlowState state = FlowFactory.create(Boolean.FALSE);
    public final ReadOnlyFlowState stateFlow = ComposeUtilsKt.wrapAsStateFlow(state);

    public final void markTrue() {
        MutableFlowState stateFlow = this.state;
        Boolean valueOf = Boolean.TRUE;
        stateFlow.update(null, valueOf);
    }
}

/*
 * Continuation state for a suspending call into a StateController; its fields hold values kept
 * across a suspension, and stateOwner is fixed at construction.
 */
package unnamed;

public final class SuspendCallState extends Continuation2 {
    public CallbackTarget composer;
    public OwnerScope owner;
    public Object pending;
    public StateHandle handle;
    public ComposeDefaults defaults;
    public int count;
    public Object result;
    public int label;
    public final StateController stateOwner;

    public SuspendCallState(StateController controller, Continuation2 continuation) {
        super(continuation);
        this.stateOwner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this state as resumed before the controller's
        // execute is called again with null arguments and this state.
        this.label |= Integer.MIN_VALUE;
        return this.stateOwner.execute(null, null, null, null, null, this);
    }
}

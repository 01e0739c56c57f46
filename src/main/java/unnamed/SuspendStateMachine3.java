/*
 * Continuation frame for StateProcessor.process. Its fields keep the locals across suspension
 * points. On resume it stores the result, sets the sign bit of stateFlags and calls process again
 * with this frame.
 */
package unnamed;

public final class SuspendStateMachine3 extends Continuation2 {
   public Object sourceResult;
   public int stateFlags;
   public CollectorHandle collector;
   public FlowHandle flow;
   public PendingState pendingResult;
   public ColorPalette3 pendingValue;
   public int index;
   public final StateProcessor parent;

   public SuspendStateMachine3(StateProcessor parent, Continuation2 completion) {
      super(completion);
      this.parent = parent;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.sourceResult = result;
      // Setting the sign bit marks the call as a resumption, so process reuses this frame instead
      // of starting a new one.
      this.stateFlags |= Integer.MIN_VALUE;
      return this.parent.process(null, 0, this);
   }
}

/*
 * Continuation frame that stores the resumed result and re-enters the collector's emit with itself
 * to continue.
 */
package unnamed;

public final class EmitContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final NullableStringCollector flow;

   public EmitContinuation(NullableStringCollector flow, ContinuationFrame completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit marks the frame as resumed for emit's state machine.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}

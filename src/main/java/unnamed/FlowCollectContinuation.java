/*
 * Resumes a suspended emit: invokeSuspend stores the result, sets label's sign bit, then re-enters
 * flow.emit passing itself as continuation.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final ValueCollector flow;

   public FlowCollectContinuation(ValueCollector flow, ContinuationRef completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}

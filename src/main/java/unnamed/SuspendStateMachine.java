/*
 * Continuation frame for a suspend function on SuspendFunctionOwner. On resume it stores the
 * result, sets the sign bit of label and calls owner.resume again with this same frame.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationFrame {
   public Object result;
   public int label;
   public final SuspendFunctionOwner owner;

   public SuspendStateMachine(SuspendFunctionOwner owner, ContinuationFrame continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the frame as resumed and keeps the lower label bits. For example, label
      // 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(this);
   }
}

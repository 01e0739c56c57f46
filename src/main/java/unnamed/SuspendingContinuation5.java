/*
 * Resumes a suspended call in its owner: invokeSuspend stores the result, marks state, and calls
 * continueWith on the owner with this continuation.
 */
package unnamed;

public final class SuspendingContinuation5 extends Continuation2 {
   public final SuspendingOwner owner;
   public Object result;
   public int state;

   public SuspendingContinuation5(SuspendingOwner owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the resume flag before re-entering the owner.
      this.state |= Integer.MIN_VALUE;
      return this.owner.continueWith(0, this);
   }
}

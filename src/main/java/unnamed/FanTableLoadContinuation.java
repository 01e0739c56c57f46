/*
 * Continuation that re-enters FanTableLoader.load with itself when a suspended load resumes.
 */
package unnamed;

public final class FanTableLoadContinuation extends Continuation2 {
   public FanTable result;
   public Object lastValue;
   public int label;
   public final FanTableLoader owner;

   public FanTableLoadContinuation(FanTableLoader owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores the resumed value on this object, then calls load with a null first argument and this
    * continuation.
    */
   @Override
   public final Object invokeSuspend(Object lastValue) {
      this.lastValue = lastValue;
      // The sign bit marks a resumption through this continuation
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}

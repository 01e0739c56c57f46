/*
 * Resume state for DataViewModel.fetchValue: keeps the resumed result, sets the sign bit of label,
 * and calls fetchValue again, passing itself.
 */
package unnamed;

public final class ScopeContinuation extends vq1 {
   public Object result;
   public int label;
   public final DataViewModel owner;

   public ScopeContinuation(DataViewModel dataViewModel, vq1 continuation) {
      super(continuation);
      this.owner = dataViewModel;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.fetchValue(this);
   }
}

/*
 * Coroutine that passes uncaught failures, with its context, to a shared handler and reports them
 * as handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ContextualJob extends CoroutineBase {
   @Override
   public final boolean onHandedOffToFabric(Throwable error) {
      InsertAdapter.handleUncaught(error, this.context);
      return true;
   }

   public ContextualJob(CoroutineContext context, boolean active) {
      super(context, active);
   }
}

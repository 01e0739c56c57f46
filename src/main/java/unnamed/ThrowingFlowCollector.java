/*
 * Flow collector that fails on its first emit by throwing the stored throwable as it is, checked
 * or not, without wrapping it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingFlowCollector implements FlowCollector {
   public final Throwable exception;

    public ThrowingFlowCollector(Throwable exception) {
      this.exception = exception;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // sneakyThrow never returns. The throw statement only satisfies the compiler.
      throw sneakyThrow(this.exception);
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so checked exceptions pass through undeclared.
      throw (T)thrown;
   }
}

/*
 * Coroutine dispatcher that forwards dispatch, dispatchYield, isDispatchNeeded and
 * limitedParallelism to the dispatcher chosen by currentDispatcher. That is
 * IODispatcherHolder.dispatcher while s reads 1, and the wrapped delegate otherwise. Each call
 * reads s afresh with a volatile Unsafe get, at the offset resolved once in the static
 * initializer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DeferredDispatcher extends is1 {
   public static final long STATE_OFFSET;
   public final is1 delegate;
   // looked up by name below; while 1, work goes to the fallback dispatcher
   public volatile int s;

   static {
      try {
         STATE_OFFSET = UnsafeAccess.unsafe.objectFieldOffset(DeferredDispatcher.class.getDeclaredField("s"));
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public DeferredDispatcher(is1 delegate) {
      this.delegate = delegate;
      // Starts at 1, so every call goes to IODispatcherHolder.dispatcher until s is written with
      // another value.
      this.s = 1;
   }

   @Override
   public final void dispatch(CoroutineContext context, Runnable block) {
      currentDispatcher().dispatch(context, block);
   }

   @Override
   public final void dispatchYield(CoroutineContext context, Runnable block) {
      currentDispatcher().dispatchYield(context, block);
   }

   @Override
   public final boolean isDispatchNeeded(CoroutineContext context) {
      return currentDispatcher().isDispatchNeeded(context);
   }

   @Override
   public final is1 limitedParallelism(int parallelism) {
      // The returned view comes from whichever dispatcher is current at this moment and does not
      // consult s afterwards.
      return currentDispatcher().limitedParallelism(parallelism);
   }

   public final is1 currentDispatcher() {
      if (UnsafeAccess.unsafe.getIntVolatile(this, STATE_OFFSET) == 1) {
         return IODispatcherHolder.dispatcher;
      }
      return delegate;
   }

   @Override
   public final String toString() {
      return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

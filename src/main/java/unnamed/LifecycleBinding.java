/*
 * Ties a cancellable job to a lifecycle. start registers this as an observer, unbind removes it, a
 * destroy event cancels the job, and await suspends on the lifecycle's state through a helper.
 */
package unnamed;

public final class LifecycleBinding implements BindingObserver, SuspendAwaiter {
   public final ObservedLifecycle lifecycle;
   public final CancellableJob callback;

   @Override
   public void start() {
      this.lifecycle.addObserver(this);
   }

   @Override
   public void unbind() {
      this.lifecycle.removeObserver(this);
   }

   @Override
   public Object await(AwaitContinuation continuation) {
      return UiHelpers4.awaitLifecycleState(this.lifecycle, continuation);
   }

   @Override
   public void onDestroy(LifecycleSource owner) {
      // Cancels with a null cause when the owner is destroyed.
      this.callback.cancel(null);
   }

   public LifecycleBinding(ObservedLifecycle lifecycle, CancellableJob callback) {
      this.lifecycle = lifecycle;
      this.callback = callback;
   }
}

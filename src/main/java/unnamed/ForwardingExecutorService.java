/*
 * Wraps an ExecutorService and passes execute, shutdown and termination calls straight to it,
 * returning its results unchanged.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ForwardingExecutorService extends ForwardingBase {
  public final ExecutorService delegate;

  public ForwardingExecutorService(ExecutorService delegate) {
    // getClass throws NullPointerException on a null delegate, so no wrapper is built without one.
    delegate.getClass();
    this.delegate = delegate;
  }

  @Override
  public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return delegate.awaitTermination(timeout, unit);
  }

  @Override
  public final void execute(Runnable command) {
    delegate.execute(command);
  }

  @Override
  public final boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public final boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public final void shutdown() {
    delegate.shutdown();
  }

  @Override
  public final List shutdownNow() {
    return delegate.shutdownNow();
  }

  @Override
  public final String toString() {
    String s = super.toString();
    String delegateText = String.valueOf(delegate);
    int length = String.valueOf(s).length();
    int length1 = delegateText.length();
    // Produces the super text followed by the delegate text in brackets, with the builder sized
    // from both lengths plus one per bracket; super text X and delegate text pool give X[pool].
    return StringFormat.concat(new StringBuilder(MethodKind.sum(length, 1, length1, 1)), s, "[", delegateText, "]");
  }
}

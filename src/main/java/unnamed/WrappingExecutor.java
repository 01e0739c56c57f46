/*
 * An executor that forwards to a wrapped service. In mode 0 each runnable is first wrapped in a
 * RunnableWrapper, and any other mode passes it through unchanged.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class WrappingExecutor implements Executor {
    public final byte mode;
    public final Executor executor;

    public WrappingExecutor(ExecutorService service, byte mode) {
        this.mode = mode;
        this.executor = service;
    }

    @Override
    public final void execute(Runnable runnable) {
        Executor target;
        switch(this.mode) {
        case 0:
            target = this.executor;
            // The wrapper replaces the caller's runnable before it reaches the executor.
            runnable = new RunnableWrapper(runnable, (byte)1);
            break;
        default:
            target = this.executor;
        }

        target.execute(runnable);
    }
}

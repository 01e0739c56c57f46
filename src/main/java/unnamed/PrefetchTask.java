/*
 * Starts an asynchronous load through a ConfigLoader and returns a future for it. load submits a
 * LoadCallable on the loader's executor, then maps the outcome, and optionally catches failures
 * and reloads, on a same-thread executor. The final value goes through TaskResultFunction and
 * TaskResultCallback, both constructed with this task.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class PrefetchTask implements FutureSource {
    /**
     * result starts empty, and load itself does not write it.
     */
    public final AtomicReference result = new AtomicReference();
    public final NetworkConfig config;
    public final ConfigLoader loader;
    public final CacheStore cache;
    public final ExecutorService executor;
    public final TimeSource clock;

    public PrefetchTask(NetworkConfig config, ConfigLoader loader, CacheStore cache, ExecutorService executor, TimeSource clock) {
        this.config = config;
        this.loader = loader;
        this.cache = cache;
        this.executor = executor;
        this.clock = clock;
    }

    @Override
    public final InputFuture load() {
        NetworkConfig config = this.config;
        int count = config.getCount();
        boolean flag = config.isEnabled();
        ConfigLoader loader = this.loader;
        loader.getClass();
        ChainedFuture wrapped = ChainedFuture.from(AppUtils4.submitCallable(new LoadCallable(loader, count), loader.executor));
        LoadMapper mapper = LoadMapper.DEFAULT;
        SameThreadExecutor directExecutor = SameThreadExecutor.INSTANCE;
        PendingFuture chained = AppUtils4.chainAsync(wrapped, mapper, directExecutor);
        // When enabled and the loaded count differs, failures are caught and a reload is chained.
        InputFuture future = AppUtils4.transformWith(ChainedFuture.from(flag && count != loader.count ? AppUtils4.chainAsync(AppUtils4.catchingWithExecutor(ChainedFuture.from(chained), Throwable.class, FallbackFunction.DEFAULT, directExecutor), new ReloadFunction(loader), directExecutor) : chained), new TaskResultFunction(this, (byte) 10), directExecutor);
        TaskResultCallback onResult = new TaskResultCallback(this, (byte) 23);
        // The listener runs on this.executor, not on the same-thread executor used for the
        // transforms.
        future.addListener(new FutureCallbackAdapter(future, onResult, (byte) 0), executor);
        return future;
    }
}

/*
 * Gathers signals in the background and returns them as a future with a timeout and a fallback.
 * fetchSignals checks service availability and starts a CollectSignalsTask that fills a shared
 * result holder. It chains a SignalTransform on the task executor and caps that chain with a
 * flag-configured timeout on the scheduled executor. A second SignalTransform then handles any
 * Throwable, timeouts included.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SignalFetcher implements ResultProducer {
    public final SignalSettings config;
    public final Context context;
    public final ScheduledExecutorService executor;
    public final boolean logErrors;
    public final boolean logOnError;
    public final TaskExecutor taskExecutor;

    public SignalFetcher(SignalSettings settings, Context context, ScheduledExecutorService scheduledExecutorService, TaskExecutor task, int i, boolean logOnError, boolean logErrors) {
        this.config = settings;
        this.context = context;
        this.executor = scheduledExecutorService;
        this.taskExecutor = task;
        this.logOnError = logOnError;
        this.logErrors = logErrors;
    }

    @Override
    public final InputFuture fetchSignals() {
        ope result = new ope();
        ClientUtil client = ClientRegistry.INSTANCE.util;
        ServicesAvailability availability = ServicesAvailability.INSTANCE;
        Context context2 = this.context;
        // Only statuses 0 and 2 start collection; for any other status nothing here fills the
        // result, so the timeout and the catch handler decide the outcome.
        int status = availability.checkAvailability(context2, 12451000);
        if (status == 0 || status == 2) {
            BackgroundExecutors.DEFAULT.execute(new CollectSignalsTask(this.config, context2, result));
        }
        ChainedFuture p = ChainedFuture.of(result);
        SignalTransform transform = new SignalTransform(this, (byte) 1);
        TaskExecutor task = this.taskExecutor;
        TransformedFuture transformed = AppUtils4.transformAsync(p, transform, task);
        FlagKey timeoutFlag = AdFlags.SIGNAL_TIMEOUT_MS;
        // The timeout value is read from the flag registry on each call, so a flag change applies
        // to the next fetch.
        return AppUtils4.catching((ChainedFuture) AppUtils4.withTimeout(transformed, (Long) FlagRegistry.INSTANCE.flags.get(timeoutFlag), TimeUnit.MILLISECONDS, this.executor), Throwable.class,
                new SignalTransform(this, (byte) 0), task);
    }

    @Override
    public final int getVersion() {
        return 40;
    }
}

/*
 * Supplies a future of collected signals, steered by flags read from FlagProvider.INSTANCE on
 * every call. When signals are disabled or killed, it returns an empty result. Otherwise it takes
 * a collection task from its own SignalCollector or from a shared task in BundleUtils. It maps the
 * result, optionally bounds it with a timeout, and routes any Exception to SignalsCallback.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SignalsProvider implements ResultProducer {
    public SignalCollector signalCollector;
    public final Context context;
    public final EventBus eventBus;
    public final ScheduledExecutorService scheduler;
    public final ConfigRecord signalsHandler;

    public SignalsProvider(Context context, EventBus eventBus, ScheduledExecutorService scheduledExecutorService, ConfigRecord configRecord) {
        FlagKey flagKey = AdFlags2.USE_SHARED_SIGNAL_TASK;
        FlagProvider flagProvider = FlagProvider.INSTANCE;
        // signalCollector stays null only when USE_SHARED_SIGNAL_TASK and SIGNALS_WITH_FALLBACK
        // are both on. The getSignals paths that call collect run only when one of them is off.
        if (!((Boolean) flagProvider.store.get(flagKey)).booleanValue() || !((Boolean) flagProvider.store.get(AdFlags2.SIGNALS_WITH_FALLBACK)).booleanValue()) {
            this.signalCollector = new SignalCollector(context);
        }
        this.context = context;
        this.eventBus = eventBus;
        this.scheduler = scheduledExecutorService;
        this.signalsHandler = configRecord;
    }

    @Override
    public final InputFuture getSignals() {
        FlagKey flagKey = AdFlags2.SIGNALS_ENABLED;
        FlagProvider flagProvider = FlagProvider.INSTANCE;
        if (!((Boolean) flagProvider.store.get(flagKey)).booleanValue() || ((Boolean) flagProvider.store.get(AdFlags2.SIGNALS_KILL_SWITCH)).booleanValue()) {
            // The empty result carries null and -1. The same value is returned below when no task
            // is available.
            return AppUtils4.ofNullable(new SignalsResult(null, -1, (byte) 0));
        }
        boolean booleanValue = ((Boolean) flagProvider.store.get(AdFlags2.SIGNALS_WITH_FALLBACK)).booleanValue();
        SignalCollector signalCollector = this.signalCollector;
        if (!booleanValue) {
            Task collect = signalCollector.collect();
            return AppUtils4.transformWith(TaskFutures.fromTask(collect), SignalMappers.SIGNALS, DirectExecutor2.DIRECT);
        }
        Task task;
        if (((Boolean) flagProvider.store.get(AdFlags2.USE_SHARED_SIGNAL_TASK)).booleanValue()) {
            Context context = this.context;
            BundleUtils.initialize(context, false);
            // The shared task is read under BundleUtils.lock after initialize, and it may still be
            // null.
            synchronized (BundleUtils.lock) {
                task = BundleUtils.task;
            }
        } else {
            task = signalCollector.collect();
        }
        if (task == null) {
            return AppUtils4.ofNullable(new SignalsResult(null, -1, (byte) 0));
        }
        InputFuture chainAsync = AppUtils4.chainAsync(TaskFutures.fromTask(task), ResultMappers.RESULT, DirectExecutor2.DIRECT);
        FlagKey flagKey2 = AdFlags2.SIGNALS_TIMEOUT_ENABLED;
        // With the timeout flag on, the future is bounded by SIGNALS_TIMEOUT_MS milliseconds on
        // the scheduler. Failures from either step are then handled by the catching step below.
        if (((Boolean) flagProvider.store.get(flagKey2)).booleanValue()) {
            FlagKey flagKey3 = AdFlags2.SIGNALS_TIMEOUT_MS;
            long longValue = ((Long) flagProvider.store.get(flagKey3)).longValue();
            ScheduledExecutorService scheduler = this.scheduler;
            chainAsync = AppUtils4.withTimeout(chainAsync, longValue, TimeUnit.MILLISECONDS, scheduler);
        }
        return AppUtils4.catchingWithExecutor(chainAsync, Exception.class, new SignalsCallback(this, (byte) 5), this.signalsHandler);
    }

    @Override
    public final int getVersion() {
        return 11;
    }
}

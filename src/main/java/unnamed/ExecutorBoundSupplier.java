/*
 * Builds a new TimeoutSignalSource on each get call, choosing among six variants by the id byte
 * fixed at construction. Every variant reads the four holders in the same order: primary factory,
 * fallback source, id list and scheduled executor. It then wraps the fallback if the list contains
 * the variant's id string, and the primary's result otherwise. Each variant reads its own timeout
 * entry from the shared flag store and passes it, with the executor, to the wrapper.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorBoundSupplier implements SessionFactory {
    /**
     * Chooses the branch in get: 0 through 4 pick specific variants, and any other value,
     * including negative bytes, goes to the default branch.
     */
    public final byte $r8$classId;
    /**
     * Yields the FallbackSignalSource that each variant may use in place of the primary result.
     */
    public final ValueHolder config;
    public final ValueHolder executor;
    /**
     * Yields the List whose entries, matched exactly by contains, switch a variant to the
     * fallback.
     */
    public final ValueHolder flags;
    /**
     * Its concrete type must match the id, because each branch casts it to one factory type; a
     * mismatch throws ClassCastException in get.
     */
    public final ValueHolder primary;

    /**
     * The holders are stored as given. get dereferences all four on every branch, so none may be
     * null.
     */
    public ExecutorBoundSupplier(SessionFactory sessionFactory, SimpleValueHolder simpleValueHolder, SimpleValueHolder simpleValueHolder2, SimpleValueHolder simpleValueHolder3, byte b) {
        this.$r8$classId = b;
        this.primary = sessionFactory;
        this.config = simpleValueHolder;
        this.flags = simpleValueHolder2;
        this.executor = simpleValueHolder3;
    }

    // Each case wraps either the fallback source (when its id is listed) or the primary one with a flag-driven timeout.
    @Override // unnamed.SessionFactory
    public final Object get() {
        switch (this.$r8$classId) {
            case 0:
                // The primary factory runs before the list check, so its get is called even when
                // the fallback is the one wrapped.
                SignalProducer producer = ((Signal10ProducerFactory) this.primary).get();
                FallbackSignalSource fallback = (FallbackSignalSource) this.config.get();
                List list = (List) this.flags.get();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executor.get();
                // Example: with a list of "10" and "54", branches 0 and 1 wrap the fallback and
                // branch 3 wraps its producer. The flag value is unboxed, so a null Integer would
                // throw NullPointerException.
                return list.contains("10") ? new TimeoutSignalSource(fallback, ((Integer) FlagProvider.instance.config.get(AdFlags2.signal10Timeout)).intValue(), scheduledExecutorService) : new TimeoutSignalSource(producer, ((Integer) FlagProvider.instance.config.get(AdFlags2.signal10Timeout)).intValue(), scheduledExecutorService);
            case 1:
                SignalProducer producer2 = ((Signal54ProducerFactory) this.primary).get();
                FallbackSignalSource fallback2 = (FallbackSignalSource) this.config.get();
                List list2 = (List) this.flags.get();
                ScheduledExecutorService scheduledExecutorService2 = (ScheduledExecutorService) this.executor.get();
                return list2.contains("54") ? new TimeoutSignalSource(fallback2, ((Integer) FlagProvider.instance.config.get(AdFlags2.signal54Timeout)).intValue(), scheduledExecutorService2) : new TimeoutSignalSource(producer2, ((Integer) FlagProvider.instance.config.get(AdFlags2.signal54Timeout)).intValue(), scheduledExecutorService2);
            case 2:
                // Here, and in the default branch, the primary yields a SessionWorker2 instead of
                // a signal producer, but it is wrapped the same way.
                SessionWorker2 worker = ((DefaultSessionProvider) this.primary).get();
                FallbackSignalSource fallback3 = (FallbackSignalSource) this.config.get();
                List list3 = (List) this.flags.get();
                ScheduledExecutorService scheduledExecutorService3 = (ScheduledExecutorService) this.executor.get();
                return list3.contains("13") ? new TimeoutSignalSource(fallback3, ((Integer) FlagProvider.instance.config.get(AdFlags2.signal13Timeout)).intValue(), scheduledExecutorService3) : new TimeoutSignalSource(worker, ((Integer) FlagProvider.instance.config.get(AdFlags2.signal13Timeout)).intValue(), scheduledExecutorService3);
            case 3:
                SignalProducer producer3 = ((Signal60ProducerFactory) this.primary).get();
                FallbackSignalSource fallback4 = (FallbackSignalSource) this.config.get();
                List list4 = (List) this.flags.get();
                ScheduledExecutorService scheduledExecutorService4 = (ScheduledExecutorService) this.executor.get();
                return list4.contains("60") ? new TimeoutSignalSource(fallback4, ((Integer) FlagProvider.instance.config.get(AdFlags2.signal60Timeout)).intValue(), scheduledExecutorService4) : new TimeoutSignalSource(producer3, ((Integer) FlagProvider.instance.config.get(AdFlags2.signal60Timeout)).intValue(), scheduledExecutorService4);
            case 4:
                SecondarySignalProducer producer4 = ((Signal35ProducerFactory) this.primary).get();
                FallbackSignalSource fallback5 = (FallbackSignalSource) this.config.get();
                List list5 = (List) this.flags.get();
                ScheduledExecutorService scheduledExecutorService5 = (ScheduledExecutorService) this.executor.get();
                return list5.contains("35") ? new TimeoutSignalSource(fallback5, ((Integer) FlagProvider.instance.config.get(AdFlags2.signal35Timeout)).intValue(), scheduledExecutorService5) : new TimeoutSignalSource(producer4, ((Integer) FlagProvider.instance.config.get(AdFlags2.signal35Timeout)).intValue(), scheduledExecutorService5);
            default:
                // Reached by any id other than 0 to 4.
                SessionWorker2 worker2 = ((Signal39ProducerFactory) this.primary).get();
                FallbackSignalSource fallback6 = (FallbackSignalSource) this.config.get();
                List list6 = (List) this.flags.get();
                ScheduledExecutorService scheduledExecutorService6 = (ScheduledExecutorService) this.executor.get();
                return list6.contains("39") ? new TimeoutSignalSource(fallback6, ((Integer) FlagProvider.instance.config.get(AdFlags2.signal39Timeout)).intValue(), scheduledExecutorService6) : new TimeoutSignalSource(worker2, ((Integer) FlagProvider.instance.config.get(AdFlags2.signal39Timeout)).intValue(), scheduledExecutorService6);
        }
    }
}

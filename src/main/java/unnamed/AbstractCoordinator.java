/*
 * Base for coordinators that receive every collaborator through one CoordinatorParams object and
 * expose them as final public fields. start() initializes the scheduler and then hands this
 * coordinator to the presenter, and stop() releases the lifecycle. recordTimestamps() reads the
 * first response's records and reports the matching ones to the usage logger.
 */
package unnamed;

public abstract class AbstractCoordinator implements Stoppable {

    public final ServicePair session;
    public final FirstResponse firstResponse;
    public final Monitor monitor;
    public final Scheduler scheduler;
    public final Sender sender;
    public final Player player;
    public final Tracker tracker;
    public final Presenter presenter;
    public final Lifecycle lifecycle;
    public final EventBus eventBus;
    public final UsageLogger usageLogger;

    /**
     * Each field is cast from the matching params field, so a param of the wrong type fails here
     * with ClassCastException; a null param passes the cast and is stored as null.
     */
    public AbstractCoordinator(CoordinatorParams coordinatorParams) {
        this.session = (ServicePair) coordinatorParams.session;
        this.firstResponse = (FirstResponse) coordinatorParams.firstResponse;
        this.monitor = (Monitor) coordinatorParams.monitor;
        this.scheduler = (Scheduler) coordinatorParams.scheduler;
        this.sender = (Sender) coordinatorParams.sender;
        this.player = (Player) coordinatorParams.player;
        this.tracker = (Tracker) coordinatorParams.tracker;
        this.presenter = (Presenter) coordinatorParams.presenter;
        this.lifecycle = (Lifecycle) coordinatorParams.lifecycle;
        this.eventBus = (EventBus) coordinatorParams.eventBus;
        this.usageLogger = (UsageLogger) coordinatorParams.usageLogger;
    }

    /**
     * The scheduler is initialized before attach(this), so the presenter receives a coordinator
     * whose scheduler is already set up.
     */
    public void start() {
        this.scheduler.initialize();
        Presenter presenter = this.presenter;
        presenter.attach(this);
    }

    // Logs the timestamp of every record that carries kind 1, when the flag is on.
    public final void recordTimestamps() {
        final RecordList recordList = this.firstResponse.records;
        if (recordList != null && !recordList.isEmpty()) {
            final UsageLogger usageLogger = this.usageLogger;
            if (usageLogger != null) {
                FlagKey flagKey = AdFlags2.RECORD_TIMESTAMPS;
                // The flag value is unboxed from the shared provider map; if the map holds no
                // Boolean for this key, unboxing throws NullPointerException.
                if (((Boolean) FlagProvider.instance.flags.get(flagKey)).booleanValue()) {
                    if (!recordList.isEmpty()) {
                        final RecordIterator iterator = recordList.listIterator(0);

                        while (iterator.hasNext()) {
                            final RecordEntry entry = (RecordEntry) iterator.next();
                            final int[] kinds = entry.kinds;
                            final int count = kinds.length;
                            int index = 0;

                            boolean found;
                            // Linear scan for kind 1 that stops at the first hit, so an entry
                            // listing 1 several times is logged once and an entry with an empty
                            // kinds array is skipped.
                            while (true) {
                                if (index >= count) {
                                    found = false;
                                    break;
                                }

                                if (kinds[index] == 1) {
                                    found = true;
                                    break;
                                }

                                ++index;
                            }

                            if (found) {
                                final long timestamp = entry.timestamp;
                                // Kind 1, the entry's own timestamp and the current wall-clock
                                // time in milliseconds are passed together.
                                usageLogger.record(1, timestamp, System.currentTimeMillis());
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void stop() {
        this.lifecycle.release();
    }
}

/*
 * Sets up the shared state for a multi-instance invalidation session tied to a database's
 * InvalidationTracker. The constructor keeps the application context, session id and tracker, and
 * takes its coroutine scope from the tracker's database. It creates an event flow with arguments
 * 0, 0 and OverflowPolicy.SUSPEND. The pending-table observer, built over the tracker's table
 * names, the receiver and the callback all get a reference to this manager. started begins true,
 * while job and retryCount remain mutable for later use.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionManager2 {
    public final InvalidationTracker config;
    public final Context context;
    public final CoroutineScope2 scope;
    public final AtomicBoolean started;
    public final FlowSource2 events;
    public final PendingTableObserver pendingListener;
    public final InvalidationReceiver receiver;
    public final SessionCallback callback;
    public final String sessionId;
    public IMultiInstanceInvalidationService job;
    public int retryCount;

    public SessionManager2(Context context, String sessionId, InvalidationTracker config) {
        // Calling getClass throws NullPointerException for a null context or session id before any
        // field is set.
        context.getClass();
        sessionId.getClass();
        this.sessionId = sessionId;
        this.config = config;
        this.context = context.getApplicationContext();
        this.scope = config.database.getCoroutineScope();
        this.started = new AtomicBoolean(true);
        this.events = FlowFactory.create(0, 0, OverflowPolicy.SUSPEND);
        String[] tableNames = config.tableNames;
        this.pendingListener = new PendingTableObserver(this, tableNames);
        this.receiver = new InvalidationReceiver(this);
        this.callback = new SessionCallback(this, (byte) 0);
    }
}

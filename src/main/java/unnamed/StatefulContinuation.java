/*
 * Holds saved locals, the last result and the label for LogSyncManager.syncLogs. On resume it
 * stores the result and calls syncLogs again with itself, so syncLogs can continue from the
 * recorded state.
 */
package unnamed;

import java.util.List;

public final class StatefulContinuation extends vq1 {
    public Object L$0;
    public Object L$1;
    public List L$2;
    public Object result;
    public int label;
    public final LogSyncManager this$0;

    public StatefulContinuation(LogSyncManager logSyncManager, vq1 continuation) {
        super(continuation);
        this.this$0 = logSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the state machine as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncLogs(this);
    }
}

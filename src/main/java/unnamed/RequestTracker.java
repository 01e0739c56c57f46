/*
 * Holds mutable state for tracking requests: two SparseArrays for pending and active requests,
 * each created empty per instance, plus timing fields and flags that start at zero or false.
 */
package unnamed;

import android.util.SparseArray;

public final class RequestTracker {
    public final RequestConfig config;
    public final SparseArray pendingRequests;
    public final SparseArray activeRequests;
    public int state;
    public long elapsed;
    public boolean ready;
    public long deadline;
    public long lastTimestamp;
    public boolean closed;
    public boolean flushed;
    public long startTimestamp;

    public RequestTracker(RequestConfig requestConfig) {
        this.config = requestConfig;
        SparseArray<Object> sparseArray = new SparseArray<>();
        this.pendingRequests = sparseArray;
        SparseArray<Object> sparseArray2 = new SparseArray<>();
        this.activeRequests = sparseArray2;
        // The ByteWriter built here is not stored in any field.
        new ByteWriter(new byte[128], 0, 0, (byte) 1);
        this.flushed = false;
    }
}

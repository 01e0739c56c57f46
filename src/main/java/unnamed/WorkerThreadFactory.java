/*
 * ThreadFactory that names each thread with a fixed prefix and a counter; the flag chooses
 * WM.task- or androidx.work- as the prefix.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final boolean useWmPrefix;
    public final AtomicInteger threadCount;

    public WorkerThreadFactory(boolean useWmPrefix) {
        this.useWmPrefix = useWmPrefix;
        this.threadCount = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable r) {
        r.getClass();

        String prefix = useWmPrefix ? "WM.task-" : "androidx.work-";

        // incrementAndGet starts numbering at 1 and keeps numbers unique under concurrent calls;
        // for example, the second thread made without the flag is androidx.work-2.
        return new Thread(r, prefix + this.threadCount.incrementAndGet());
    }
}

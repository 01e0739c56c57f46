/*
 * Thread factory that names threads with a per-factory prefix and starts them as non-daemon,
 * maximum-priority threads. They join the security manager's thread group, or the creating
 * thread's group when no manager is installed.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class h46 implements ThreadFactory {
    public static final AtomicInteger d = new AtomicInteger(1);
    public final ThreadGroup a;
    public final AtomicInteger b;
    public final String c;

    public h46() {
        SecurityManager securityManager = System.getSecurityManager();
        ThreadGroup threadGroup;
        if (securityManager == null) {
            threadGroup = Thread.currentThread().getThreadGroup();
        } else {
            threadGroup = securityManager.getThreadGroup();
        }
        this.a = threadGroup;
        this.b = new AtomicInteger(1);
        // The static counter numbers factories, so the first one built gets 1 and the next gets 2;
        // each factory's own counter then numbers its threads 1, 2, 3.
        this.c = "lottie-" + d.getAndIncrement() + "-thread-";
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String prefix = this.c;
        AtomicInteger counter = this.b;
        Thread thread = new Thread(this.a, runnable, new StringBuilder(prefix).append(counter.getAndIncrement()).toString(), 0L);
        thread.setDaemon(false);
        thread.setPriority(10);
        return thread;
    }
}

/*
 * Thread factory whose type byte picks a naming scheme: type 0 names threads arch_disk_io_N, type
 * 1 uses the prefix "AdWorker(SCION_TASK_EXECUTOR) #", and any other type uses "AdWorker(NG) #". N
 * comes from a per-factory counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final byte factoryType;
    public final AtomicInteger threadId;

    public NamedThreadFactory(byte b) {
        this.factoryType = b;
        // Type 2 counts from 1 and all other types from 0; the WorkerPool constructor sets type 1
        // and also starts at 1.
        switch (b) {
            case 2:
                this.threadId = new AtomicInteger(1);
                return;
            default:
                this.threadId = new AtomicInteger(0);
                return;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        byte b = this.factoryType;
        AtomicInteger atomicInteger = this.threadId;
        switch (b) {
            case 0:
                Thread thread = new Thread(runnable);
                // getAndIncrement keeps numbers unique per factory under concurrent calls; the
                // first disk thread is arch_disk_io_0.
                thread.setName("arch_disk_io_" + atomicInteger.getAndIncrement());
                return thread;
            case 1:
                int andIncrement = atomicInteger.getAndIncrement();
                // The capacity covers the 31-character prefix plus the digits of N, so the builder
                // need not grow; the NG branch does the same with its 14-character prefix.
                StringBuilder sb = new StringBuilder(String.valueOf(andIncrement).length() + 31);
                return new Thread(runnable, StringFormat.appendNumber(andIncrement, "AdWorker(SCION_TASK_EXECUTOR) #", sb));
            default:
                int andIncrement2 = atomicInteger.getAndIncrement();
                StringBuilder sb2 = new StringBuilder(String.valueOf(andIncrement2).length() + 14);
                return new Thread(runnable, StringFormat.appendNumber(andIncrement2, "AdWorker(NG) #", sb2));
        }
    }

    public NamedThreadFactory(WorkerPool workerPool) {
        this.factoryType = 1;
        this.threadId = new AtomicInteger(1);
    }
}

/*
 * Runs target.c() while holding the monitor of target.h, so the call never overlaps other code
 * synchronized on that object. Every kind value takes the same path.
 */
package unnamed;

public final class SyncTaskRunnable implements Runnable {
    public final byte kind;
    public final hhf target;

    public SyncTaskRunnable(hhf target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        hhf target = this.target;
        switch (kind) {
            case 0:
                synchronized (target.h) {
                    target.c();
                    break;
                }
            default:
                synchronized (target.h) {
                    target.c();
                    break;
                }
        }
    }
}

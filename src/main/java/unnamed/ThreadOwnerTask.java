/*
 * Runnable with an empty run that records an exclusive owner thread through setOwnerThread;
 * toString returns the owner's text.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ThreadOwnerTask extends AbstractOwnableSynchronizer implements Runnable {

    public final Owner owner;
    public final void setOwnerThread(Thread thread) {
        this.setExclusiveOwnerThread(thread);
    }
    public ThreadOwnerTask(Owner owner) {
        this.owner = owner;
    }
    @Override
    public final void run() {}
    @Override
    public final String toString() {
        return this.owner.toString();
    }
}

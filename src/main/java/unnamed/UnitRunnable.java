/*
 * Calls back into a TaskHandler: kind 0 reports a state change to false, and every other kind
 * reports completion.
 */
package unnamed;

public final class UnitRunnable implements Runnable {

    public final byte kind;
    public final TaskHandler target;

    public UnitRunnable(TaskHandler taskHandler, byte kind) {
        this.kind = kind;
        this.target = taskHandler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                this.target.onComplete();
                return;
            }
            case 0: {
                this.target.onStateChanged(false);
            }
        }
    }
}

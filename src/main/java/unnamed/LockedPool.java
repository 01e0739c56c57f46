/*
 * Pool whose acquire and release each hold one private lock object around the BasePool call, so
 * calls from several threads run one at a time.
 */
package unnamed;

public final class LockedPool extends BasePool {

    public final Object lock;

    public LockedPool(int size) {
        super(size);
        this.lock = new Object();
    }

    @Override
    public final boolean release(Object instance) {
        boolean released;
        synchronized (this.lock) {
            released = super.release(instance);
        }

        return released;
    }

    @Override
    public final Object acquire() {
        synchronized (this.lock) {
            Object instance = super.acquire();
            return instance;
        }
    }
}

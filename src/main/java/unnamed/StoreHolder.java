/*
 * Holds one service provider and the three state objects built for it, which are created together
 * in the constructor. The two ComposeHelpers2 stores differ only by their mode byte.
 */
package unnamed;

public final class StoreHolder {
    public final Provider4 source;
    public final StateHandler stateHolder;
    public final ComposeHelpers2 primaryStore;
    public final ComposeHelpers2 secondaryStore;

    public StoreHolder(Provider4 serviceImpl) {
        this.source = serviceImpl;
        this.stateHolder = new StateHandler((byte) 1);
        this.primaryStore = new ComposeHelpers2((byte) 0);
        this.secondaryStore = new ComposeHelpers2((byte) 1);
    }
}

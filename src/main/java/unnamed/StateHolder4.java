/*
 * Holder that keeps one xt6 reference, fixed at construction.
 */
package unnamed;

public final class StateHolder4 {
    public final xt6 state;

    public StateHolder4(xt6 state) {
        this.state = state;
    }
}

/*
 * Holds one DelegateType reference, set in the constructor and final thereafter.
 */
package unnamed;

public final class Holder2 {
    public final DelegateType delegate;

    public Holder2(DelegateType delegate) {
        this.delegate = delegate;
    }
}

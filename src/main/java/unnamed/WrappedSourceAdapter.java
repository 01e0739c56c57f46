/*
 * Wraps a WrappedSource by passing it straight to DelegatingWrapper3, adding no behaviour.
 */
package unnamed;

public final class WrappedSourceAdapter extends DelegatingWrapper3 {
    public WrappedSourceAdapter(WrappedSource source) {
        super(source);
    }
}

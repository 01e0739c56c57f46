/*
 * A flow collector that can also flush and offer values through a boolean call that takes no
 * continuation.
 */
package unnamed;

public interface EmitterChannel extends BaseMarker, FlowCollector {
    @Override
    Object emit(Object value, Continuation continuation);

    void flush();

    boolean offer(Object value);
}

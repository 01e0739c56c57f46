/*
 * Adds no behaviour of its own; it only passes its ProtoMessage to the DelegatingWrapper3
 * constructor.
 */
package unnamed;

public final class WrappedBuilder extends DelegatingWrapper3 {
    public WrappedBuilder(ProtoMessage protoMessage) {
        super(protoMessage);
    }
}

/*
 * Hands the message to DelegatingWrapper3 and adds no behavior.
 */
package unnamed;

public final class ForwardingWrapper3 extends DelegatingWrapper3 {
    public ForwardingWrapper3(GeneratedMessageBase message) {
        super(message);
    }
}

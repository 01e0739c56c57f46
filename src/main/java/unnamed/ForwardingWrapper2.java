/*
 * Adds no behaviour; the constructor only hands the message to DelegatingWrapper3.
 */
package unnamed;

public final class ForwardingWrapper2 extends DelegatingWrapper3 {
    public ForwardingWrapper2(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}

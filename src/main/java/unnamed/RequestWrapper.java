/*
 * Wraps a generated message by passing it to the parent constructor, adding nothing.
 */
package unnamed;

public final class RequestWrapper extends DelegatingWrapper3 {
    public RequestWrapper(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}

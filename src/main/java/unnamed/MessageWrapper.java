/*
 * Subclass of DelegatingWrapper3 that only passes a GeneratedMessageBase to its superclass.
 */
package unnamed;

public final class MessageWrapper extends DelegatingWrapper3 {
    public MessageWrapper(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}

/*
 * MessageBuilder subclass whose public constructor passes the given default message instance
 * straight to the superclass.
 */
package unnamed;

public final class EmptyBaseMessage extends MessageBuilder {
    private EmptyBaseMessage() {
        super((GeneratedMessageLite) null);
        throw null;
    }

    public EmptyBaseMessage(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

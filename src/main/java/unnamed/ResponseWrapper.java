/*
 * Wraps a base message by passing it to the parent constructor, adding nothing.
 */
package unnamed;

public final class ResponseWrapper extends MessageWrapperBase {
    public ResponseWrapper(BaseMessage baseMessage) {
        super(baseMessage);
    }
}

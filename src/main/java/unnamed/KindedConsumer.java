/*
 * Casts each accepted value to CallbackTarget and calls one of two callbacks on it, chosen by the
 * constructor that built the consumer.
 */
package unnamed;

public final class KindedConsumer implements ObjectConsumer {
    public final byte kind;
    public final ClientState owner;

    /**
     * Kind 0: accept calls onEnabled on the value.
     */
    public KindedConsumer(ClientState owner) {
        this.kind = 0;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        // A value that is not a CallbackTarget fails the cast with ClassCastException before any
        // callback runs.
        switch (this.kind) {
    case 0:
        CallbackTarget callerIdentity = (CallbackTarget) value;
        int i = ServiceHost.DEFAULT_ID;
        boolean enabled = this.owner.enabled;
        callerIdentity.onEnabled();
        break;
    default:
        CallbackTarget typedCallback = (CallbackTarget) value;
        int i2 = ServiceHost.DEFAULT_ID;
        DataSource source = this.owner.source;
        typedCallback.onSource();
        break;
}
    }

    /**
     * Kind 1: accept calls onSource on the value.
     */
    public KindedConsumer(ClientState owner, int index) {
        this.kind = 1;
        this.owner = owner;
    }
}

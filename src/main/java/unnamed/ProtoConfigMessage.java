/*
 * A message with five int fields; the no-arg constructor sets four of them to 1000 and leaves
 * flags at 0. The static block creates and registers one shared default instance. dispatch returns
 * message info for kind 2, a fresh instance for kind 3 and the wrapped default instance for kind
 * 4.
 */
package unnamed;

public final class ProtoConfigMessage extends GeneratedMessageBase {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private int delayMs;
    private int flags;
    private int limitMs;
    private int timeoutMs;
    private int windowMs;

    static {
        ProtoConfigMessage protoConfigMessage = new ProtoConfigMessage();
        DEFAULT_INSTANCE = protoConfigMessage;
        GeneratedMessageBase.registerDefaultInstance(ProtoConfigMessage.class, protoConfigMessage);
    }

    public ProtoConfigMessage() {
        this.limitMs = 1000;
        this.windowMs = 1000;
        this.delayMs = 1000;
        this.timeoutMs = 1000;
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dispatch(int i, GeneratedMessageBase myResult) {
        int kindOf = MethodKind.kindOf(i);
        if (kindOf == 2) {
            return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldType.DEFAULT, "", FieldType.DEFAULT, "", FieldType.DEFAULT, "", FieldType.DEFAULT});
        }
        if (kindOf == 3) {
            return new ProtoConfigMessage();
        }
        // Any kind other than 2, 3 or 4 yields null.
        if (kindOf != 4) {
            return null;
        }
        return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
    }
}

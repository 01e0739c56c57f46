/*
 * Protobuf-lite style message with one string field whose default instance is created and
 * registered when the class loads. dynamicMethod answers runtime requests by kind: 2 returns a
 * MessageInfo2 built around the default instance, 3 a fresh empty message, 4 a parser tied to the
 * default, and any other kind null.
 */
package unnamed;

public final class ProtoStringMessage extends GeneratedMessageBase {
    private static final ProtoStringMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String value_ = "";

    static {
        ProtoStringMessage message = new ProtoStringMessage();
        DEFAULT_INSTANCE = message;
        // Registering in the static initializer makes the default instance available as soon as
        // the class is first used.
        GeneratedMessageBase.registerDefaultInstance(ProtoStringMessage.class, message);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase arg) {
        int kind = MethodKind.ordinalOf(methodToInvoke);
        if (kind != 2) {
            if (kind != 3) {
                if (kind == 4) {
                    return new DefaultInstanceParser(DEFAULT_INSTANCE);
                }
                return null;
            }
            return new ProtoStringMessage();
        }
        Object[] objects = {"", ""};
        ProtoStringMessage defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo2(defaultInstance, "", objects);
    }
}

/*
 * Message type whose default instance is registered when the class loads. dynamicMethod converts
 * the runtime's request code with MethodKind.toOrdinal. It returns schema info for ordinal 2, a
 * new empty message for 3, a builder over the default instance for 4, and null for any other
 * ordinal.
 */
package unnamed;

public final class MessageProto extends GeneratedMessageBase {
    private static final MessageProto DEFAULT_INSTANCE = new MessageProto();
    private int bitField;
    private boolean enabled;
    /**
     * String fields start as empty text, so unset values read as "" rather than null.
     */
    private String name = "";
    private String description = "";
    private String url = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(MessageProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase arg) {
        int kind = MethodKind.toOrdinal(methodToInvoke);
        if (kind != 2) {
            if (kind != 3) {
                if (kind != 4) {
                    return null;
                }
                return new ProtoBuilder(MessageProto.DEFAULT_INSTANCE);
            }
            return new MessageProto();
        }
        Object[] objects = {"", "", "", "", ""};
        MessageProto defaultInstance = MessageProto.DEFAULT_INSTANCE;
        return new MessageInfo2(defaultInstance,
                "", objects);
    }
}

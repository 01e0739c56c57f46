/*
 * Generated-style protobuf message whose behaviour lies in dispatchMethod, which answers requests
 * for message info, a new instance or a builder. A single default instance is created and
 * registered once when the class loads, and both the message info and the builder are built around
 * it.
 */
package unnamed;

public final class MessageState extends ProtoMessage {
    public static final int MODE_BUILD = 2;
    public static final int MODE_INIT = 3;
    public static final int MODE_NEW = 1;

    private static final MessageState DEFAULT_INSTANCE;

    private int bitField;
    private SchemaProto schema;
    private FieldInfoProto fieldInfo;

    private int depthLimit;

    static {
        DEFAULT_INSTANCE = new MessageState();
        ProtoMessage.registerDefaultInstance(MessageState.class, DEFAULT_INSTANCE);
    }

    public MessageState() {
        this.depthLimit = 1000;
    }

    // Method kinds: 2 = message info, 3 = new instance, 4 = builder
    @Override
    public final Object dispatchMethod(int i, ProtoMessage builder) {
        // The raw number is converted by MethodKind.fromNumber first; any kind other than 2, 3 or
        // 4 returns null.
        int i2 = MethodKind.fromNumber(i);
        switch (i2) {
            case MODE_BUILD: {
                Object[] objArr = {"", "", EnumVerifiers.stateVerifier, "", ""};
                MessageState messageStateDefaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo2(messageStateDefaultInstance, "", objArr);
            }
            case MODE_INIT:
                return new MessageState();
            case 4:
                return new MessageStateBuilder(DEFAULT_INSTANCE);
        }
        return null;
    }
}

/*
 * Protobuf-lite style message with a text field and a byte payload, whose default instance is
 * registered with GeneratedMessageBase when the class loads.
 */
package unnamed;

public final class TextMessage extends GeneratedMessageBase {
    private static final TextMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String text = "";
    private ByteString payload = ByteString.EMPTY;

    static {
        TextMessage textMessage = new TextMessage();
        DEFAULT_INSTANCE = textMessage;
        GeneratedMessageBase.registerDefaultInstance(TextMessage.class, textMessage);
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(int i, GeneratedMessageBase generatedMessageBase) {
        // Kind 2 returns the message schema info, kind 3 a new empty instance and kind 4 a builder
        // on the default instance. Every other kind returns null.
        int kindOf = MethodKind.kindOf(i);
        if (kindOf != 2) {
            if (kindOf != 3) {
                if (kindOf != 4) {
                    return null;
                }
                return new ImmutableBuilder(DEFAULT_INSTANCE);
            }
            return new TextMessage();
        }
        return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }
}

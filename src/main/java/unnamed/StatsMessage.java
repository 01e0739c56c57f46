/*
 * Message type holding one ByteString payload, which defaults to ByteString.EMPTY. A shared
 * default instance is registered with GeneratedMessageBase at class load and backs parsing and
 * builder creation.
 */
package unnamed;

import java.util.Objects;

public final class StatsMessage extends GeneratedMessageBase {
    public static final int DEFAULT_TAG;
    private static final StatsMessage DEFAULT_INSTANCE;
    private int bitField;
    private ByteString payload = ByteString.EMPTY;

    static {
        DEFAULT_TAG = 0;
        DEFAULT_INSTANCE = new StatsMessage();
        GeneratedMessageBase.register(StatsMessage.class, DEFAULT_INSTANCE);
    }

    public static StatsMessage parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) {
        return (StatsMessage) GeneratedMessageBase.parseBytes(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static StatsMessageBuilder newBuilder() {
        return (StatsMessageBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public final void setPayload(ByteString byteString) {
        // A null payload throws NullPointerException before the field changes.
        Objects.requireNonNull(byteString);
        this.payload = byteString;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase generatedMessageBase) {
        // Kind codes are shifted by 2, so code 2 returns the message info, 3 a fresh instance and
        // 4 a builder. Any other code returns null.
        switch (MethodKind.getKindCode(i) - 2) {
            case 0:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 1:
                return new StatsMessage();
            case 2:
                return new StatsMessageBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final int getBitField() {
        return this.bitField;
    }

    public final ByteString getPayload() {
        return this.payload;
    }
}

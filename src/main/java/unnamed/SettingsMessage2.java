/*
 * Protocol-buffer-lite style message that carries one optional config sub-message and the raw
 * bytes of its unknown fields. One default instance is created and registered with
 * GeneratedMessageBase when the class loads. The parse methods and dynamicMethod use it as the
 * template for new instances and builders.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessageBase {
    private static final SettingsMessage2 defaultInstance = new SettingsMessage2();
    private int bitField;
    private ConfigMessage config;
    private ByteString unknownFields = ByteString.EMPTY;
    /**
     * Starts as the same reference as unknownFields.
     */
    private ByteString unknownFieldsCopy = unknownFields;

    static {
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage2.class, defaultInstance);
    }

    public static SettingsMessage2 parseFrom(ByteSource byteSource,
                                             ExtensionRegistry extensionRegistry) {
        return (SettingsMessage2) GeneratedMessageBase.parsePartialFrom(defaultInstance, byteSource,
                extensionRegistry);
    }

    /**
     * Unlike the ByteSource overload, this one passes the parsed message to
     * checkMessageInitialized before returning it.
     */
    public static SettingsMessage2 parseFrom(byte[] bArr,
                                             ExtensionRegistry extensionRegistry) throws IoFailureException {
        GeneratedMessageBase parsePartialFrom = GeneratedMessageBase
                .parsePartialFrom(
                defaultInstance,
                bArr,
                bArr.length,
                extensionRegistry);
        checkMessageInitialized(parsePartialFrom);
        return (SettingsMessage2) parsePartialFrom;
    }

    public final ByteString getUnknownFieldsCopy() {
        return this.unknownFieldsCopy;
    }

    /**
     * Never returns null: when config is unset, it returns ConfigMessage's default instance.
     */
    public final ConfigMessage getConfig() {
        ConfigMessage configMessage = this.config;
        return configMessage == null ? ConfigMessage.getDefaultInstance() : configMessage;
    }

    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    // kind 2 builds the message info, 3 a new instance, 4 a builder
    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase generatedMessageBase) {
        int kindOf = MethodKind.kindOf(i);
        if (kindOf == 2) {
            return new MessageInfo2(defaultInstance,
                    "", new Object[]{"", "", "", ""});
        }
        if (kindOf == 3) {
            return new SettingsMessage2();
        }
        // Any kind other than 2, 3 or 4 returns null.
        if (kindOf != 4) {
            return null;
        }
        return new SettingsMessage2Builder(defaultInstance);
    }
}

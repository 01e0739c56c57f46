/*
 * A generated protocol-buffer-style message with two optional submessage fields, config and
 * options, whose presence is tracked by bits in bitField0. A single default instance is registered
 * when the class loads. That instance is the template for parsing, for builders and for field
 * metadata, while each getter falls back to its field type's default instance when the field is
 * unset.
 */
package unnamed;

public final class ConfigMessage6
extends GeneratedMessageBase {
    /**
     * Declared before the static block, so the instance exists when it is registered.
     */
    private static final ConfigMessage6 DEFAULT_INSTANCE = new ConfigMessage6();
    private int bitField0;
    private ConfigData config;
    private ConfigOptions options;

    static {
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage6.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage6 parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) {
        return (ConfigMessage6) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ConfigMessage6Builder newBuilder() {
        return (ConfigMessage6Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setConfig(ConfigData config) {
        this.config = config;
        // Bit value 1 marks config as present, and bit value 2 in setOptions marks options.
        bitField0 |= 1;
    }

    public final void setOptions(ConfigOptions options) {
        this.options = options;
        bitField0 |= 2;
    }

    @Override
    public final Object dynamicMethod(int n, GeneratedMessageBase generatedMessageBase) {
        // The runtime calls this with an operation code. Ordinal 4 yields a builder, 3 a fresh
        // empty message and 2 the field metadata built from the default instance; every other
        // ordinal returns null.
        switch (MethodKind.ordinalOf(n)) {
            default: {
                return null;
            }
            case 4: {
                return new ConfigMessage6Builder(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ConfigMessage6();
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return new MessageInfo2(DEFAULT_INSTANCE, "", objects);
            }
        }
    }

    public final ConfigData getConfig() {
        ConfigData current = this.config;
        // Never returns null: an unset field reads as the default instance.
        return current == null ? ConfigData.getDefaultInstance() : current;
    }

    public final ConfigOptions getOptions() {
        ConfigOptions current = this.options;
        return current == null ? ConfigOptions.getDefaultInstance() : current;
    }
}

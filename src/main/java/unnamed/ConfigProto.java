/*
 * Message class with priority, config, key and value fields, backed by one static default
 * instance. The static block registers that instance with the base class. parseFrom, newBuilder
 * and the dynamicMethod factory cases all start from it. The config presence bit and the getConfig
 * fallback mean a missing config reads as ConfigData's default rather than null.
 */
package unnamed;

import java.util.Objects;

public final class ConfigProto extends GeneratedMessageBase {
    public static final int DEFAULT_TAG;
    private static final ConfigProto DEFAULT_INSTANCE;
    private int bitField0_;
    private int priority_;
    private ConfigData config_;
    private ypg key_;
    /**
     * Chained assignment: key_ is set to ypg.e first, then value_ gets the same object, so both
     * start with that default.
     */
    private ypg value_ = key_ = ypg.e;

    static {
        DEFAULT_TAG = 0;
        ConfigProto defaultInstance = new ConfigProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ConfigProto.class, defaultInstance);
    }

    public static ConfigProto parseFrom(ypg byteString, hqg extensionRegistry) {
        return (ConfigProto) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ConfigProtoBuilder newBuilder() {
        return (ConfigProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ypg getKey() {
        return this.key_;
    }

    public final ypg getValue() {
        return this.value_;
    }

    public final void setConfig(ConfigData value) {
        this.config_ = value;
        // Bit 1 records that config was set; setKey and setValue set no presence bit.
        this.bitField0_ |= 1;
    }

    public final void setKey(ypg value) {
        // Null is rejected here, so key_ and value_ can never become null through these setters.
        Objects.requireNonNull(value);
        this.key_ = value;
    }

    public final void setValue(ypg value) {
        Objects.requireNonNull(value);
        this.value_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase other) {
        // The raw method code is mapped to an ordinal first; only ordinals 2 to 4 are handled, and
        // every other ordinal returns null.
        int methodToInvoke = MethodKind.toOrdinal(method);
        switch (methodToInvoke) {
            case 2:
                Object[] arg1 = {"", "", "", "", ""};
                // Supplies the message's schema description to the base class.
                return new MessageInfo2(DEFAULT_INSTANCE, "", arg1);
            case 3:
                return new ConfigProto();
            case 4:
                return new ConfigProtoBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final int getPriority() {
        return this.priority_;
    }

    public final ConfigData getConfig() {
        ConfigData value = this.config_;
        if (value == null) {
            // Never returns null: an unset config reads as ConfigData's default instance.
            value = ConfigData.getDefaultInstance();
        }
        return value;
    }
}

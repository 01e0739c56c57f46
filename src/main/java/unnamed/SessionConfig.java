/*
 * Protocol-buffer style message holding an optional config, a byte-string payload and an int
 * status. One default instance is created when the class loads and registered with
 * GeneratedMessageBase. Parsing and builders start from that instance, and dynamicMethod supplies
 * message info, new instances or builders by kind.
 */
package unnamed;

import java.util.Objects;

public final class SessionConfig extends GeneratedMessageBase {
    public static final int DEFAULT_TAG;
    private static final SessionConfig DEFAULT_INSTANCE = new SessionConfig();
    /**
     * Bit 0 records that setConfig was called; getConfig does not consult this bit.
     */
    private int presenceBits;
    private ConfigMessage2 config;
    private ypg payload = ypg.e;
    private int status;

    /**
     * Passing null still sets bit 0, and getConfig then returns the default instance.
     */
    public final void setConfig(ConfigMessage2 configMessage2) {
        this.config = configMessage2;
        this.presenceBits |= 1;
    }

    public final ConfigMessage2 getConfig() {
        ConfigMessage2 configMessage2 = this.config;
        return configMessage2 == null ? ConfigMessage2.getDefaultInstance() : configMessage2;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setPayload(ypg byteString) {
        // A null payload throws NullPointerException here, before the field is changed.
        Objects.requireNonNull(byteString);
        this.payload = byteString;
    }

    public final ypg getPayload() {
        return this.payload;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase generatedMessageBase) {
        int kind = MethodKind.kindOf(i);
        // Kind 2 returns message info built on the default instance, and any kind other than 2, 3
        // or 4 returns null.
        if (kind == 2) {
            Object[] objArr = {"", "", "", ""};
            return new MessageInfo2(DEFAULT_INSTANCE, "", objArr);
        } else if (kind == 3) {
            return new SessionConfig();
        } else {
            if (kind != 4) {
                return null;
            }
            return new WrappedBuilder(DEFAULT_INSTANCE);
        }
    }

    static {
        // DEFAULT_INSTANCE's initializer runs before this block because static initializers run in
        // textual order, so the instance registered here is non-null.
        DEFAULT_TAG = 0;
        GeneratedMessageBase.registerDefaultInstance(SessionConfig.class, DEFAULT_INSTANCE);
    }

    public static SessionConfig parseFrom(ypg byteString, hqg extensionRegistry) {
        return (SessionConfig) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static WrappedBuilder newBuilder() {
        return (WrappedBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}

/*
 * Message type with one default instance that is registered when the class loads. Each setter
 * stores its value and sets a presence bit in bitField: 1 for name, 2 for timestamp, 4 for
 * enabled. dynamicMethod turns its int into a kind and returns schema info, a new instance or a
 * builder.
 */
package unnamed;

import java.util.Objects;

public final class ConfigMessage3 extends GeneratedMessageBase {
    private static final ConfigMessage3 defaultInstance;
    private int bitField;
    private boolean enabled;
    private boolean flagA;

    private boolean flagB;
    private int level;
    private long timestamp;
    private String name = "";

    private String label = "";
    private String description = "";

    static {
        ConfigMessage3 configMessage3 = new ConfigMessage3();
        defaultInstance = configMessage3;
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage3.class, configMessage3);
    }

    public static Builder newBuilder() {
        // Builders always start from the shared default instance.
        return (Builder) defaultInstance.createBuilder();
    }

    public final void setTimestamp(long timestamp) {
        this.bitField |= 2;
        this.timestamp = timestamp;
    }

    public final void setEnabled(boolean enabled) {
        this.bitField |= 4;
        this.enabled = enabled;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase generatedMessageBase) {
        // Kind 2 yields MessageInfo2 built over the default instance, 3 a new empty message, 4 a
        // Builder seeded with the default instance, and any other kind returns null.
        int kind = ExceptionFactory.kindOf(i);
        if (kind != 2) {
            if (kind != 3) {
                if (kind != 4) {
                    return null;
                }
                return new Builder(defaultInstance);
            }
            return new ConfigMessage3();
        }
        Object[] objArr = {"", "", "", "", "", ConfigDefaults.DEFAULT_LEVEL, "", "", "", ""};
        return new MessageInfo2(defaultInstance, "", objArr);
    }

    public final void setName(String name) {
        // A null name throws before bitField changes, so bit 1 is never set without a stored
        // value.
        Objects.requireNonNull(name);
        this.bitField |= 1;
        this.name = name;
    }
}

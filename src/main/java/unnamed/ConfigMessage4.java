/*
 * Holds an enum-coded type and an int value. One shared default instance is created and registered
 * with the base class when the class loads, and newBuilder and dynamicMethod build from that
 * default.
 */
package unnamed;

public final class ConfigMessage4 extends GeneratedMessageBase {
    private static final ConfigMessage4 defaultInstance;
    private int type;
    private int value;

    static {
        ConfigMessage4 configMessage4 = new ConfigMessage4();
        defaultInstance = configMessage4;
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage4.class, configMessage4);
    }

    public static ConfigMessage4Builder newBuilder() {
        return (ConfigMessage4Builder) defaultInstance.createBuilder();
    }

    public static ConfigMessage4 getDefaultInstance() {
        return defaultInstance;
    }

    public final void setType(ConfigType configType) {
        // Only the numeric code is stored, so getType has to map it back; a null configType throws
        // NullPointerException here.
        this.type = configType.getNumber();
    }

    public final void setValue(int i) {
        this.value = i;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase generatedMessageBase) {
        // Kinds whose ordinal is not 2, 3 or 4 yield null.
        switch (MethodKind.ordinalOf(i)) {
            case 2:
                return new MessageInfo2(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ConfigMessage4();
            case 4:
                return new ConfigMessage4Builder(defaultInstance);
            default:
                return null;
        }
    }

    public final ConfigType getType() {
        ConfigType configType = ConfigType.forNumber(this.type);
        // A stored code with no matching constant reads back as UNRECOGNIZED, never as null.
        return configType == null ? ConfigType.UNRECOGNIZED : configType;
    }

    public final int getValue() {
        return this.value;
    }
}

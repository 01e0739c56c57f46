/*
 * A generated message type with a bit field, a label that starts empty and an integer version. Its
 * single default instance is created and registered with GeneratedMessageBase when the class
 * loads, and dynamicMethod hands out builders, new instances and message info based on it.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageBase {
    private int bitField;
    private String label = "";
    private int version;
    private static final SettingsMessage DEFAULT_INSTANCE;

    static {
        SettingsMessage settingsMessage;
        DEFAULT_INSTANCE = settingsMessage = new SettingsMessage();
        GeneratedMessageBase.registerDefault(SettingsMessage.class, settingsMessage);
    }

    public SettingsMessage() {
    }

    @Override
    public final Object dynamicMethod(int kind, GeneratedMessageBase message) {
        // Dispatches on the ordinal of kind. 4 yields a builder seeded with the default instance,
        // 3 a fresh empty message, and 2 a MessageInfo2 built from the default with its object
        // table. Every other kind yields null.
        switch (MethodKind.ordinalOf(kind)) {
            default: {
                return null;
            }
            case 4: {
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                return new SettingsMessage();
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", FieldVerifier.INSTANCE};
                SettingsMessage settingsMessage = DEFAULT_INSTANCE;
                return new MessageInfo2(settingsMessage, "", objectArray);
            }
        }
    }
}

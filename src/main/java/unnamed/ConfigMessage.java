/*
 * Message type whose dynamicMethod answers numbered requests for the shared default instance, new
 * instances, a builder, a lazily made parser and a schema description. A single default instance
 * is built and registered with LiteMessage when the class loads.
 */
package unnamed;

public final class ConfigMessage extends LiteMessage {
    private int bitField;
    private int syntaxVersion = 1;
    private RepeatedField entries = ListRepeatedField.EMPTY;

    @Override
    public final Object dynamicMethod(int method) {
        // The switch is on method - 1, so method 1 returns 1, 3 the description, 4 a new message,
        // 5 a builder, 6 the default instance and 7 the parser. Method 2 and every other value
        // reach default and throw a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", SyntaxVersions.VERIFIER, "", ConfigEntry.class};
                String info = "";
                return new ProtoMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field lets the unlocked read see a fully
                // built parser, and the re-read inside the lock stops two threads from each
                // installing one.
                MessageParser parser = defaultParser;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = defaultParser;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            defaultParser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    private static final ConfigMessage DEFAULT_INSTANCE;

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    private static volatile MessageParser defaultParser;
}

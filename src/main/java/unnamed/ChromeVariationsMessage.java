/*
 * Protobuf-style message type whose dynamicMethod dispatch returns a fresh instance, a builder
 * seeded from a shared default instance, or schema info. The default instance is registered when
 * the class loads.
 */
package unnamed;

public final class ChromeVariationsMessage extends GeneratedMessageBase {
    private static final ChromeVariationsMessage defaultInstance = new ChromeVariationsMessage();
    private int bitField;
    private long timestamp;
    private VariationsConfig config;
    private String name_ = "";
    private String value_ = "";

    @Override
    public Object dynamicMethod(final int method, final GeneratedMessageBase arg0) {
        // Translate the raw method id into the dispatch index used below.
        int kind = MethodKinds.ordinal(method);
        // Index 3 makes a new empty message, 4 a builder on the default instance and 2 schema
        // info; any other index yields null.
        switch (kind) {
            case 3: {
                return new ChromeVariationsMessage();
            }
            case 4: {
                return new MessageBuilder(ChromeVariationsMessage.defaultInstance);
            }
            case 2: {
                final Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                return new MessageSchemaInfo(ChromeVariationsMessage.defaultInstance, "", objects);
            }
            default: {
                return null;
            }
        }
    }

    static {
        // Runs once at class load, pairing the class with its shared default instance.
        GeneratedMessageBase.registerDefaultInstance(ChromeVariationsMessage.class, defaultInstance);
    }
}

/*
 * Message type with three int fields, major, minor and patch, whose default instance is registered
 * with BaseMessage when the class loads. dynamicMethod answers the base class's numbered requests
 * about it.
 */
package unnamed;

public final class MetricsMessage extends BaseMessage {
    private static final MetricsMessage DEFAULT_INSTANCE = new MetricsMessage();
    private int major_;
    private int minor_;
    private int patch_;

    static {
        BaseMessage.registerDefaultInstance(MetricsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, BaseMessage baseMessage1) {
        // After the shift by one, code 1 returns the byte 1 and codes 3 to 6 return schema info, a
        // new instance, a builder or the default. Code 2 and any other code throw
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objectsToStringArray = {"", "", ""};
                MetricsMessage metricsMessage = DEFAULT_INSTANCE;
                return new evh(metricsMessage, "", objectsToStringArray);
            case 3:
                return new MetricsMessage();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}

/*
 * Message type with three long fields, each starting at -1, plus a bit field; invokeOperation
 * answers requests by the code i.
 */
package unnamed;

public final class ProtoTimestamps extends LiteMessage {
    private ProtoTimestamps() {}
    private int bitField;
    private long firstTimestamp = -1L;
    private long lastTimestamp = -1L;
    private long elapsedMillis = -1L;

    @Override
    public final Object invokeOperation(int i) {
        // The switch is on i - 1: i of 3 returns schema info, 4 a new empty message, 5 a builder
        // on the default instance, 6 the default itself, and any other i returns null.
        switch (i - 1) {
            case 2: {
                Object[] objs = { "", "", "", "" };
                ProtoTimestamps instance = DEFAULT_INSTANCE;
                return new SchemaInfo(instance, "", objs);
            }
            case 3: return new ProtoTimestamps();
            case 4: return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }

    private static final ProtoTimestamps DEFAULT_INSTANCE;
    static {
        ProtoTimestamps instance = new ProtoTimestamps();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(ProtoTimestamps.class, instance);
    }
}

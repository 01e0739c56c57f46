/*
 * Protobuf-style message whose single default instance is created and registered when the class
 * loads; dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

public final class ProtoMessage7 extends BaseMessage {
    private static final ProtoMessage7 DEFAULT_INSTANCE;
    private int bitField;
    private SchemaList fieldsSchema_;
    private int version_;

    static {
        ProtoMessage7 protoMessage7 = new ProtoMessage7();
        DEFAULT_INSTANCE = protoMessage7;
        BaseMessage.registerDefaultInstance(ProtoMessage7.class, protoMessage7);
    }

    @Override
    public final Object dynamicMethod(int i, BaseMessage message) {
        // Requests are 1-based: 1 returns the byte 1, 3 schema info, 4 a new empty message, 5 a
        // builder and 6 the shared default; 2 and any other number throw NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new evh(DEFAULT_INSTANCE, "", new Object[]{"", "", EmptyMarker.INSTANCE, ""});
        }
        if (i2 == 3) {
            return new ProtoMessage7();
        }
        if (i2 == 4) {
            return new ProtoMessage7Builder(DEFAULT_INSTANCE);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }
}

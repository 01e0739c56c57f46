/*
 * Message type whose default instance is registered when the class loads. dynamicMethod answers
 * runtime requests by code: 1 returns the byte 1, 3 returns the schema info, and 4 returns a new
 * empty message. Code 5 returns a builder over the default instance and 6 returns the default
 * instance itself. Any other code, including 2, throws.
 */
package unnamed;

public final class SettingsProto extends BaseMessage {
    private static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();
    private int bitField;
    private NestedSettings nested;
    private int valueA;
    private int valueB;
    private int valueC;
    private int valueD;
    private long timestamp;
    /**
     * Starts as the shared ProtoLists.EMPTY instance rather than a new list for each message.
     */
    private ProtoList items = ProtoLists.EMPTY;

    static {
        BaseMessage.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, BaseMessage arg) {
        // Shifting the code down by one makes a request code of 1 match step 0, and likewise for
        // the other codes.
        int step = methodToInvoke - 1;
        if (step != 0) {
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        if (step != 5) {
                            throw null;
                        }
                        return SettingsProto.DEFAULT_INSTANCE;
                    }
                    return new DefaultInstanceBuilder(SettingsProto.DEFAULT_INSTANCE);
                }
                return new SettingsProto();
            }
            Object[] os = {"", "", "", EmptyMarker2.VERIFIER, "", StatusKind.VERIFIER, "", CompositeHelper.VERIFIER, "", ConverterKind.KIND_26, "", "",
                    NestedSettings.class};
            SettingsProto defaultInstance = SettingsProto.DEFAULT_INSTANCE;
            return new SchemaInfo(defaultInstance,
                    "",
                    os);
        }
        return (byte) 1;
    }
}

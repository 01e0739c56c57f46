package unnamed;

/**
 * Protobuf-style message with four int fields and a bit field. One shared default instance is
 * created and registered with BaseMessage when the class loads. handleOperation maps an operation
 * code to a marker byte, a schema object, a new instance, a holder around the default, or the
 * default itself.
 */
public final class ProtoSettings3 extends BaseMessage {
    private static final ProtoSettings3 DEFAULT_INSTANCE;
    private int bitField;
    private int intervalA;
    private int intervalB;
    private int thresholdA;
    private int thresholdB;

    static {
        ProtoSettings3 instance = new ProtoSettings3();
        DEFAULT_INSTANCE = instance;
        BaseMessage.registerDefault(ProtoSettings3.class, instance);
    }

    @Override
    public final Object handleOperation(int method, BaseMessage arg) {
        // Mapping, by method: 1 returns byte 1, 3 builds evh from the default instance and the
        // values array, 4 creates a new instance, 5 wraps the default in ProtoDefaultHolder, and 6
        // returns the default. Any other value, including 2, reaches throw null, which throws
        // NullPointerException.
        int caseId = method - 1;
        if (caseId != 0) {
            if (caseId != 2) {
                if (caseId != 3) {
                    if (caseId != 4) {
                        if (caseId != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoDefaultHolder(DEFAULT_INSTANCE);
                }
                return new ProtoSettings3();
            }
            Object[] values = {"", "", "", "", ConverterKind.KIND_29, ""};
            ProtoSettings3 defaultInstance = DEFAULT_INSTANCE;
            return new evh(defaultInstance,
                    "",
                    values);
        }
        return (byte) 1;
    }
}

/*
 * A protocol-buffer style message with two string fields; its single default instance is created
 * and registered when the class loads.
 */
package unnamed;

public final class ProtoMessage8 extends GeneratedMessageBase {
    private static final ProtoMessage8 DEFAULT_INSTANCE;
    private int bitField0;
    private String firstString = "";
    private String secondString = "";

    static {
        ProtoMessage8 protoMessage8 = new ProtoMessage8();
        DEFAULT_INSTANCE = protoMessage8;
        GeneratedMessageBase.registerDefault(ProtoMessage8.class, protoMessage8);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase arg) {
        // Ordinal 2 returns message info, ordinal 3 a new empty message, ordinal 4 a builder over
        // the default instance, and anything else null.
        int ordinal = ProtoMethods.ordinalOf(i);
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new ProtoMessage8();
            }
            if (ordinal != 4) {
                return null;
            }
            return new ProtoMessage8Builder(DEFAULT_INSTANCE);
        }
        return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }
}

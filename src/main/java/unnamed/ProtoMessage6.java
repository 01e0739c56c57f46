/*
 * Protobuf lite message holding a bit field and a long that defaults to -1; its dynamicMethod
 * answers the runtime's requests for the initialized flag, schema info, new instances, builders
 * and the default instance.
 */
package unnamed;

public final class ProtoMessage6 extends GeneratedMessageLite {
    private static final ProtoMessage6 DEFAULT_INSTANCE = new ProtoMessage6();
    private int bitField0_;
    private long createdAt_ = -1L;

    static {
        // Registration lets the protobuf runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage6.class, DEFAULT_INSTANCE);
    }

    private ProtoMessage6() {}

    @Override
    public final Object dynamicMethod(int method) {
        // Cases use method minus one: method 1 returns byte 1, 3 the message info, 4 a fresh
        // instance, 5 a builder on the default, and 6 the default instance; any other method, such
        // as 2 or 7, returns null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = new Object[]{"", ""};
                return new RawMessageInfo(ProtoMessage6.DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new ProtoMessage6();
            }
            case 4: {
                return new ProtoMessage6Builder(ProtoMessage6.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessage6.DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}

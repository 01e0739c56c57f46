/*
 * Protobuf-lite message with three int fields. Its single default instance is created and
 * registered in the static initializer, and dynamicMethod hands it out.
 */
package unnamed;

public final class ProtoMessageLite extends BaseMessage {
    private static final ProtoMessageLite DEFAULT_INSTANCE;

    private int flags;
    private int stage;
    private int versionCode;

    static {
        ProtoMessageLite defaultInstance = new ProtoMessageLite();
        DEFAULT_INSTANCE = defaultInstance;

        BaseMessage.registerDefaultInstance(ProtoMessageLite.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, BaseMessage args) {
        // Dispatch is on method minus 1: method 1 yields byte 1, 3 the message info, 4 a fresh
        // instance, 5 a builder over the default, and 6 the default itself. Method 2 and any other
        // value reach throw null, which raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});

            case 3:
                return new ProtoMessageLite();

            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);

            case 5:
                return (ProtoMessageLite) DEFAULT_INSTANCE;

            default:
                throw null;
        }
    }
}

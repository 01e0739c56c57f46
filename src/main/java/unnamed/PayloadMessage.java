/*
 * Message type holding one byte-string payload plus an int that getCount returns. Its default
 * instance is created and registered in the static block at the end of the class. parseFrom and
 * newBuilder both start from that default, and dynamicMethod maps a kind, converted through
 * MethodKind.ordinalOf, to schema info, a new instance or a builder.
 */
package unnamed;

public final class PayloadMessage extends GeneratedMessageBase {
    public static final int DEFAULT_VERSION = 0;
    /**
     * Assigned only in the static block at the end of the class.
     */
    private static final PayloadMessage DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Every instance starts with ypg.e, and setPayload refuses null through getClass().
     */
    private ypg payload_ = ypg.e;

    public static PayloadMessage parseFrom(ypg byteString, hqg extensionRegistry) {
        return (PayloadMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static PayloadBuilder newBuilder() {
        return (PayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase generatedMessageBase) {
        int iE = MethodKind.ordinalOf(i);
        // Here the code is converted through ordinalOf instead of being shifted by one. Kinds 2, 3
        // and 4 give schema info, a new instance and a builder, and every other kind returns null.
        switch (iE) {
            case 2:
                Object[] objectsToStringArray = {"", ""};
                PayloadMessage payloadMessage = DEFAULT_INSTANCE;
                return new MessageInfo2(payloadMessage, "", objectsToStringArray);
            case 3:
                return new PayloadMessage();
            case 4:
                return new PayloadBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public static PayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getCount() {
        // Returns the raw bitField0_, which is 0 on a new instance because nothing in this class
        // assigns it.
        return this.bitField0_;
    }

    public final ypg getPayload() {
        return this.payload_;
    }

    public final void setPayload(ypg byteString) {
        byteString.getClass();
        this.payload_ = byteString;
    }

    static {
        // The object is stored in DEFAULT_INSTANCE before registration, so parseFrom, newBuilder
        // and getDefaultInstance all use the same object that gets registered.
        PayloadMessage payloadMessage = new PayloadMessage();
        DEFAULT_INSTANCE = payloadMessage;
        GeneratedMessageBase.registerDefaultInstance(PayloadMessage.class, payloadMessage);
    }
}

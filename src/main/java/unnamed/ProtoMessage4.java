/*
 * Protobuf-style message with an int flags field and an optional ProtoConfig field whose presence
 * is tracked in a bit mask. One default instance is built and registered in the static block, and
 * parsing, builder creation and the message info all start from it. getConfig falls back to
 * ProtoConfig's default when no config was stored.
 */
package unnamed;

/**
 * <p>Protobuf-viestiolio, jolla on lippukenttä ja valinnainen {@link ProtoConfig}.</p>
 */
public final class ProtoMessage4 extends GeneratedMessageBase {
    private int presenceBits_;

    private int flags_;
    public static final int UNUSED_TAG = 0;
    public final int getFlags() { return this.flags_;

    }

    private ProtoConfig config_;
    public final void setConfig(ProtoConfig c) {
        this.config_ = c;
        // Bit 0 marks config as set explicitly, and a null argument still sets it.
        this.presenceBits_ |= 1;
    }

    private static final ProtoMessage4 DEFAULT_INSTANCE =
            new ProtoMessage4();

    @Override
    public final Object dynamicMethod(final int methodToInvoke, GeneratedMessageBase arg) {
        // Kind 3 yields a fresh instance, 2 the structure info, 4 a builder, and any other kind
        // returns null.
        switch (MethodKind.toIndex(methodToInvoke)) {
            case 3:
                return new ProtoMessage4();
            case 2:
                // Viestin rakennetiedot
                Object[] args = {"", "", ""};
                return new MessageInfo2(
                        DEFAULT_INSTANCE,
                        "",
                        args);
            case 4:
                return new ProtoMessage4Builder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already constructed when
        // registered.
        registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }

    /**
     * <p>Lukee viestiolion annetusta syötteestä.</p>
     *
     * @param input
     * @param extensions
     * @return
     */
    public static ProtoMessage4 parseFrom(InputData input, ExtensionSet extensions) {
        return (ProtoMessage4) parseMessage(DEFAULT_INSTANCE, input, extensions);
    }

    public static ProtoMessage4Builder newBuilder() {
        return (ProtoMessage4Builder) DEFAULT_INSTANCE.createBuilder();
    }

    // Palauttaa oletusarvon, jos kenttää ei ole asetettu
    public final ProtoConfig getConfig() {
        ProtoConfig configInstance = this.config_;
        if (configInstance == null) {
            configInstance = ProtoConfig.getDefaultInstance();
        }
        return configInstance;
    }
}

/*
 * Protobuf-lite style message with a repeated list of items and an optional metadata submessage.
 * One default instance is created and registered when the class loads. dynamicMethod dispatches on
 * an operation code to return the initialization flag, the schema info, a new instance, a builder,
 * the default instance or a lazily created parser.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage2 extends LiteMessage {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int zzb;
    private MetadataMessage zzf;
    /**
     * Starts as the shared empty list, so getItems never returns null.
     */
    private ProtoList zze = EmptyProtoList.INSTANCE;

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        LiteMessage.registerDefault(ProtoMessage2.class, protoMessage2);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one before the switch, so code 7 returns the parser; code 2
        // and codes outside 1 to 7 reach the default branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ItemMessage.class, ""});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoMessage2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile and is rechecked under the class
                // lock, so only one parser is created across threads.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final List getItems() {
        return this.zze;
    }

    public final MetadataMessage getMetadata() {
        MetadataMessage metadata = this.zzf;
        // Unset metadata reads as the default instance instead of null.
        if (metadata == null) {
            return MetadataMessage.getDefaultInstance();
        }
        return metadata;
    }
}

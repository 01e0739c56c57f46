/*
 * Protobuf-lite message with a presence bitfield, an int list and three string fields. A shared
 * default instance is built and registered when the class loads. dynamicMethod returns the schema
 * for kind 2, a new instance for kind 3, a builder for kind 4, and null for any other kind.
 */
package unnamed;

import java.util.Objects;

public final class ProtoMessage extends GeneratedMessageBase {
    private static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Bit 1 records that setName has assigned its field.
     */
    private int zza;
    private ProtoList zzb;
    private String zzc;
    private String zzd;
    private String zze;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    public ProtoMessage() {
        // A new message starts with the shared empty int list and empty strings, never null.
        this.zzb = IntProtoList.EMPTY;
        this.zzc = "";
        this.zzd = "";
        this.zze = "";
    }

    public static ProtoMessageBuilder getDefaultInstanceBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setName(String str) {
        // A null name is rejected before the presence bit or the field changes.
        Objects.requireNonNull(str);
        this.zza |= 1;
        this.zzc = str;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase message) {
        int kind = MethodKind.ordinalOf(i);
        if (kind == 2) {
            return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifier.INSTANCE, "", "", ""});
        }
        if (kind != 3) {
            if (kind != 4) {
                return null;
            }
            return new ProtoMessageBuilder(DEFAULT_INSTANCE);
        }
        return new ProtoMessage();
    }

    public final void ensureElementsCapacity() {
        ProtoList list = this.zzb;
        // A list that is not mutable is first replaced by a copy with twice its size as capacity,
        // so a shared or immutable list is never written. For example, a size of 3 gives a
        // capacity of 6. The value 2 is then appended.
        if (!((AbstractProtoList) list).mutable) {
            IntProtoList intList = (IntProtoList) list;
            int i = intList.size;
            list = intList.copyWithCapacity(i + i);
            this.zzb = list;
        }
        ((IntProtoList) list).addInt(2);
    }
}

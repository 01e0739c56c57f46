/*
 * Message class whose static block creates one DEFAULT_INSTANCE and registers it with
 * GeneratedMessageBase. dynamicMethod turns its argument into an index through
 * ExceptionFactory.methodIndex: 2 returns a MessageInfo2 over the default instance and a five-name
 * array, 3 a new instance, 4 a MessageBuilder over the default, and any other index null.
 */
package unnamed;

public final class ProtoMessage5 extends GeneratedMessageBase {
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private long zza;
    private long zzb;
    private RepeatedField zzc;
    private RepeatedField zzd;
    private RepeatedField zze;

    static {
        ProtoMessage5 protoMessage = new ProtoMessage5();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageBase.registerDefault(ProtoMessage5.class, protoMessage);
    }

    /**
     * Each new instance points its three repeated fields at the shared EmptyRepeatedField.EMPTY;
     * the longs start at 0.
     */
    public ProtoMessage5() {
        RepeatedField emptyList = EmptyRepeatedField.EMPTY;
        this.zzc = emptyList;
        this.zzd = emptyList;
        this.zze = emptyList;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase generatedMessageBase) {
        int methodIndex = ExceptionFactory.methodIndex(i);
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex != 4) {
                    return null;
                }
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoMessage5();
        }
        Object[] fieldNames = {"", "", "", "", ""};
        ProtoMessage5 protoMessage5 = DEFAULT_INSTANCE;
        return new MessageInfo2(protoMessage5, "", fieldNames);
    }
}

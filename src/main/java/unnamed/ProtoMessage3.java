/*
 * Message class with one long field and five list fields, whose default instance is registered
 * with rqg when the class loads. u switches on es1.z(n): 2 returns a trg built from the default
 * instance and a fixed string array, 3 returns a new empty message, 4 returns an r8e for the
 * default instance, and any other case returns null.
 */
package unnamed;

public final class ProtoMessage3 extends rqg {
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private long zza;
    private vqg zzb = sqg.v;
    private yqg zzc = srg.v;
    /**
     * Each initializer copies the previous field, so zzd, zze and zzf start as the same object as
     * zzc.
     */
    private yqg zzd = zzc;
    private yqg zze = zzd;
    private yqg zzf = zze;

    static {
        rqg.s(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object u(int n, rqg message) {
        ProtoMessage3 protoMessage3;
        int n2 = es1.z(n);
        if (n2 != 2) {
            if (n2 != 3) {
                if (n2 != 4) {
                    return null;
                }
                return new r8e(DEFAULT_INSTANCE);
            }
            return new ProtoMessage3();
        }
        protoMessage3 = DEFAULT_INSTANCE;
        Object[] objectArray = new Object[]{"", "", "", "", "", ""};
        return new trg(protoMessage3, "", objectArray);
    }
}

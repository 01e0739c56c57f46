/*
 * Message class whose static block creates one default instance and registers it with
 * GeneratedMessageBase under ProtoSettings2.class. runMethod dispatches on the index from
 * MethodKind.toIndex. Index 2 gives message info over the default instance, 3 a fresh message, 4 a
 * SettingsBuilder seeded with the default, and any other index null.
 */
package unnamed;

public final class ProtoSettings2 extends GeneratedMessageBase {
    public static final int FIELD_A = 5;
    public static final int FIELD_B = 6;
    public static final int FIELD_C = 7;
    public static final int FIELD_D = 8;

    private static final ProtoSettings2 DEFAULT_INSTANCE;

    static {
        ProtoSettings2 proto = new ProtoSettings2();
        DEFAULT_INSTANCE = proto;
        GeneratedMessageBase.registerDefault(ProtoSettings2.class, proto);
    }

    private int zze;
    private int zzf;
    private SettingsPayload zzg;
    /**
     * Both string fields start non-null.
     */
    private String zzh = "";
    private String zzi = "";

    @Override
    public final Object runMethod(int methodToInvoke, GeneratedMessageBase arg) {
        switch (MethodKind.toIndex(methodToInvoke)) {
            case 2: {
                Object[] fields = {"", "", EnumVerifiers.VERIFIER, "", "", ""};
                return new MessageInfo2(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new ProtoSettings2();

            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);

            default:
                return null;
        }
    }
}

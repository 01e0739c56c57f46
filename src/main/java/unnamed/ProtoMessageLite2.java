/*
 * A message type with four int fields whose dynamicMethod dispatches on a method number. A shared
 * default instance is created and registered with BaseMessage at class load.
 */
package unnamed;

public final class ProtoMessageLite2 extends BaseMessage {
    private static final ProtoMessageLite2 defaultInstance;
    private int zzb;
    private int zzd;
    private int zze;
    private int zzf;
    private byte memoizedIsInitialized = 2;

    static {
        ProtoMessageLite2 instance = new ProtoMessageLite2();
        defaultInstance = instance;
        BaseMessage.registerDefaultInstance(ProtoMessageLite2.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, BaseMessage baseMessage) {
        // Method 1 returns the memoized flag, 3 an evh over the default instance, 4 a new message,
        // 5 a builder over the default, and 6 the default itself. Any other number, 2 included,
        // stores 0 when baseMessage is null or 1 otherwise, and returns null.
        int index = method - 1;
        if (index == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (index == 2) {
            return new evh(defaultInstance, "", new Object[]{"", "", DefaultValue.leadingVerifier, "", "", DefaultValue.trailingVerifier});
        }
        if (index == 3) {
            return new ProtoMessageLite2();
        }
        if (index == 4) {
            return new DefaultInstanceBuilder(defaultInstance);
        }
        if (index != 5) {
            this.memoizedIsInitialized = baseMessage == null ? (byte) 0 : (byte) 1;
            return null;
        }
        return defaultInstance;
    }
}

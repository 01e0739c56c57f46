/*
 * Defines a message type that carries two integer version parts, major and minor, around one
 * shared default instance registered at class load. Parsing and builder creation both start from
 * that default instance, and dispatch answers the base class's requests by kind with a builder, a
 * fresh empty instance or schema info.
 */
package unnamed;

public final class AppVersionInfo extends GeneratedMessageBase
{
    private static final AppVersionInfo DEFAULT_INSTANCE;
    private int major_;
    private int minor_;
    
    static {
        registerDefaultInstance(AppVersionInfo.class, DEFAULT_INSTANCE = new AppVersionInfo());
    }
    
    /**
     * Parses through the base class with the default instance as the prototype, then casts the
     * result back to this type.
     */
    public static AppVersionInfo parseFrom(final ByteSequence data, final ExtensionTable extensions) {
        return (AppVersionInfo)parseMessage(AppVersionInfo.DEFAULT_INSTANCE, data, extensions);
    }
    
    public static AppVersionInfoBuilder newBuilder() {
        return (AppVersionInfoBuilder)AppVersionInfo.DEFAULT_INSTANCE.createBuilder();
    }
    
    public final int getMajor() {
        return this.major_;
    }
    
    public final int getMinor() {
        return this.minor_;
    }
    
    public final void setMajor(final int major_) {
        this.major_ = major_;
    }
    
    @Override
    public final Object dispatch(final int method, final GeneratedMessageBase message) {
        // Kinds other than 2, 3 and 4 fall to default and get null.
        final int kind = MethodKind.ordinalOf(method);
        switch (kind) {
            default: {
                return null;
            }
            case 4:
                return new AppVersionInfoBuilder(AppVersionInfo.DEFAULT_INSTANCE);
            case 3:
                return new AppVersionInfo();
            case 2:
                return new MessageInfo2(AppVersionInfo.DEFAULT_INSTANCE, "", new Object[] { "", "" });
        }
    }
}

/*
 * Holds a settings message built on the rqg base class, with a shared default instance registered
 * with the base class when the class loads. Setters store a value and record its presence by
 * OR-ing a bit into bitField0: 0x8 for config and 0x1 for mode. u dispatches on es1.z(i). A result
 * of 3 builds a fresh empty instance, 4 wraps the default instance in an n7e, and 2 returns a trg
 * built from the default instance and a table of objects. Any other result gives null. getConfig
 * never hands back the raw null field; it falls back to c9e.y() instead.
 */
package unnamed;

public final class AppSettings extends rqg {
    private static final AppSettings DEFAULT_INSTANCE;
    public static final int FIELD_NUMBER_10 = 10;
    public static final int FIELD_NUMBER_11 = 11;
    public static final int FIELD_NUMBER_12 = 12;
    public static final int FIELD_NUMBER_13 = 13;
    public static final int FIELD_NUMBER_14 = 14;
    public static final int FIELD_NUMBER_15 = 15;
    public static final int FIELD_NUMBER_16 = 16;
    public static final int FIELD_NUMBER_17 = 17;
    public static final int FIELD_NUMBER_7 = 7;
    public static final int FIELD_NUMBER_8 = 8;
    public static final int FIELD_NUMBER_9 = 9;
    private int bitField0;
    private c9e config;
    private a9e sourceSettings;
    private d9e displaySettings;
    private l9e subscriptionSettings;
    private k9e playerSettings;
    private x7e notificationSettings;
    private r7e privacySettings;
    private int mode;
    private int level;
    private yqg items;
    private yqg extraItems;
    
    public AppSettings() {
        // level starts at 1000 rather than zero, so a new instance already carries that value.
        this.level = 1000;
        this.items = srg.v;
        // extraItems starts as the very same list object as items, srg.v.
        this.extraItems = this.items;
    }
    
    public static AppSettings getDefaultInstance() {
        return AppSettings.DEFAULT_INSTANCE;
    }
    
    public final void setConfig(final c9e config) {
        this.config = config;
        this.bitField0 |= 0x8;
    }
    
    public final c9e getConfig() {
        final c9e config = this.config;
        if (config == null) {
            // No config was set, so the result comes from c9e.y() rather than null.
            return c9e.y();
        }
        return config;
    }
    
    @Override
    public final Object u(final int i, final rqg arg) {
        final int method = es1.z(i);
        if (method != 2) {
            if (method == 3) {
                return new AppSettings();
            }
            if (method != 4) {
                return null;
            }
            return new n7e(AppSettings.DEFAULT_INSTANCE);
        }
        else {
            final Object[] objects = { "", "", uyd.q, "", uyd.y, "", "", "", z8e.class, "", "", "", "", "", "", e8e.class };
            return new trg(AppSettings.DEFAULT_INSTANCE, "", objects);
        }
    }

    public final void setMode(final m7e mode) {
        // Only the int d of the m7e is kept, not the object itself.
        this.mode = mode.d;
        this.bitField0 |= 0x1;
    }
    
    static {
        // Assigns DEFAULT_INSTANCE and passes it to s together with the class in one step at class
        // load, so getDefaultInstance returns this instance from then on.
        s(AppSettings.class, DEFAULT_INSTANCE = new AppSettings());
    }
}

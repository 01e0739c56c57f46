/*
 * Boolean setting on n7h. a() reports the fixed default, d() the current value, and e() stores a
 * new value unboxed from a Boolean.
 */
package unnamed;

public final class BooleanSetting extends n7h {
    public final boolean defaultValue;
    /**
     * Volatile so a value written on one thread is seen by readers on others. It reads false until
     * e is called, whatever defaultValue is.
     */
    public volatile boolean value;
    
    public BooleanSetting(final String s, final xw2 settingsFile, final boolean defaultValue) {
        super(s, settingsFile);
        this.defaultValue = defaultValue;
    }
    
    @Override
    public final Object a() {
        return defaultValue;
    }
    
    @Override
    public final Object d() {
        return this.value;
    }
    
    @Override
    public final void e(final Object o) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        this.value = (Boolean)o;
    }
}

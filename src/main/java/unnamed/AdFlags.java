/*
 * Declares two boolean preference flags, created once when the class loads: one defaults to on,
 * one to off.
 */
package unnamed;

public abstract class AdFlags {
    public static final PrefFlag adKeyEnabled;
    public static final PrefFlag adshieldInstrumentationEnabled;

    static {
        adKeyEnabled = PrefFlag.booleanFlag("gads:ad_key_enabled", true);
        adshieldInstrumentationEnabled = PrefFlag.booleanFlag("gads:adshield:enable_adshield_instrumentation", false);
    }
}

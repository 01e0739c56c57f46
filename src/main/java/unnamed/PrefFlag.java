/*
 * Typed preference flag with a key, a type byte and a default. Reads use SharedPreferences from
 * one of two registries and fall back to the default when no holder is set. getFromPrefs handles
 * boolean and long, and getFromPrefsTyped adds double and string. When the stored value has a
 * different type, both retry with another getter.
 */
package unnamed;

import android.content.SharedPreferences;

public class PrefFlag {
    public final Object defaultValue;
    public final String key;
    /**
     * 1 is boolean and 2 is long, as the factories set them; getFromPrefsTyped also treats 3 as
     * double and any other value as string.
     */
    public final byte type;

    public PrefFlag(String str, int i, Object obj) {
        this.key = str;
        this.defaultValue = obj;
        this.type = (byte) i;
    }

    public static PrefFlag booleanFlag(String str, boolean z) {
        return new PrefFlag(str, 1, Boolean.valueOf(z));
    }

    public static PrefFlag falseFlag(String str) {
        return new PrefFlag(str, 1, Boolean.FALSE);
    }

    public Object getFromPrefs() {
        PrefsHolder prefsHolder = (PrefsHolder) PrefsHolderRegistry.current.get();
        // With no current holder, a set pending entry reports the missing holder and yields null;
        // otherwise the default is returned.
        if (prefsHolder == null) {
            if (PrefsHolderRegistry.pending.get() != null) {
                AutofillFillHelper.reportMissing();
                return null;
            }
            return this.defaultValue;
        }
        SharedPreferences sharedPreferences = prefsHolder.preferences;
        byte b = this.type;
        // Type 1 is boolean; every other type is read as long.
        if (b != 1) {
            Object obj = this.defaultValue;
            // For any non-boolean type the default must be a Long, or this cast throws
            // ClassCastException.
            long longValue = ((Long) obj).longValue();
            try {
                return Long.valueOf(sharedPreferences.getLong(this.key, longValue));
            } catch (ClassCastException unused) {
                // A value stored as int makes getLong throw ClassCastException, so it is read
                // again as int with the default narrowed: 5L becomes 5, while values past the int
                // range wrap.
                return Long.valueOf(sharedPreferences.getInt(this.key, (int) longValue));
            }
        }
        Object obj2 = this.defaultValue;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        try {
            return Boolean.valueOf(sharedPreferences.getBoolean(this.key, booleanValue));
        } catch (ClassCastException unused2) {
            // A boolean stored as a string is parsed with Boolean.valueOf, so only "true", in any
            // letter case, gives true.
            return Boolean.valueOf(sharedPreferences.getString(this.key, String.valueOf(booleanValue)));
        }
    }

    public Object getFromPrefsTyped() {
        PrefsHolder2 prefsHolder2 = (PrefsHolder2) PrefsHolder2Registry.current.get();
        if (prefsHolder2 == null) {
            if (PrefsHolder2Registry.pending.get() != null) {
                AutofillFillHelper.reportMissing();
                return null;
            }
            return this.defaultValue;
        }
        SharedPreferences sharedPreferences = prefsHolder2.preferences;
        byte b = this.type;
        if (b != 1) {
            if (b == 2) {
                Object obj = this.defaultValue;
                long longValue = ((Long) obj).longValue();
                try {
                    return Long.valueOf(sharedPreferences.getLong(this.key, longValue));
                } catch (ClassCastException unused) {
                    return Long.valueOf(sharedPreferences.getInt(this.key, (int) longValue));
                }
            }
            if (b != 3) {
                Object obj2 = this.defaultValue;
                // Any type other than 1, 2 or 3 reads a string, and the default must then be a
                // String.
                String str = (String) obj2;
                return sharedPreferences.getString(this.key, str);
            }
            Object obj3 = this.defaultValue;
            // The double is read as a float, so the default loses precision: 0.1 comes back as
            // about 0.10000000149. A string value is parsed with Double.valueOf and throws
            // NumberFormatException if it is not numeric.
            double doubleValue = ((Double) obj3).doubleValue();
            try {
                return Double.valueOf(sharedPreferences.getFloat(this.key, (float) doubleValue));
            } catch (ClassCastException unused2) {
                return Double.valueOf(sharedPreferences.getString(this.key, String.valueOf(doubleValue)));
            }
        }
        Object obj4 = this.defaultValue;
        boolean booleanValue = ((Boolean) obj4).booleanValue();
        try {
            return Boolean.valueOf(sharedPreferences.getBoolean(this.key, booleanValue));
        } catch (ClassCastException unused3) {
            return Boolean.valueOf(sharedPreferences.getString(this.key, String.valueOf(booleanValue)));
        }
    }

    /**
     * The value comes first and the key second here, unlike booleanFlag.
     */
    public static PrefFlag longFlag(long j, String str) {
        return new PrefFlag(str, 2, Long.valueOf(j));
    }
}

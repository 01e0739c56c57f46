/*
 * Maps each AdInfoType ordinal to a fixed int case number, so switch statements over AdInfoType
 * can switch on plain ints.
 */
package unnamed;

import com.ixsafen.blazesdk.ads.models.ui.AdInfoType;

public abstract class AdInfoTypeWhenMappings {
    public static final int[] $SwitchMap$com$blaze$blazesdk$ads$models$ui$AdInfoType;

    static {
        // Slots for unmapped constants stay 0, and a constant missing at runtime raises
        // NoSuchFieldError, which is swallowed.
        int[] mapping = new int[AdInfoType.values().length];
        try {
            mapping[AdInfoType.CUSTOM_NATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdInfoType.IMA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$ads$models$ui$AdInfoType = mapping;
    }
}

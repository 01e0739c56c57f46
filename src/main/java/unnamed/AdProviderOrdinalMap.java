/*
 * Builds a table from BlazeAdProvider ordinals to switch case numbers. ANIVIEW maps to case 1 and
 * every other ordinal stays 0.
 */
package unnamed;

import com.ixsafen.blazesdk.ads.models.ui.BlazeAdProvider;

public abstract class AdProviderOrdinalMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$ads$models$ui$BlazeAdProvider;

    static {
        int[] ordinals = new int[BlazeAdProvider.values().length];
        try {
            ordinals[BlazeAdProvider.ANIVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$ads$models$ui$BlazeAdProvider = ordinals;
    }
}

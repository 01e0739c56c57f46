/*
 * Captures the arguments for one CompetitionHeader call so it can be replayed later as a
 * two-argument function. The constructor stores them, and each invoke passes them back in
 * constructor order together with the first invoke argument and a change mask it computes on the
 * spot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker3 implements Function2 {
    public final String $label;
    public final ConfigRecord2 $onClick;
    public final String $text;
    public final String $textColor;
    public final int $textSize;
    public final Function0 $averageText;
    public final Function0 $averageColor;
    public final long $textColorAuto;
    public final long $textColorEnabled;
    /**
     * Narrowed from the int i3 in the constructor, so values outside the short range wrap; for
     * example 65537 is stored as 1.
     */
    public final short $enabled;

    // i2 is accepted but not kept
    public ActionInvoker3(String str, ConfigRecord2 configRecord2, String str2, String str3, int i, Function0 function0, Function0 function02, long j, long j2, int i2, int i3) {
        this.$label = str;
        this.$onClick = configRecord2;
        // The third constructor argument goes into $textColor and the fourth into $text, and
        // invoke passes them back in that same order, so the callee sees them in their original
        // positions.
        this.$textColor = str2;
        this.$text = str3;
        this.$textSize = i;
        this.$averageText = function0;
        this.$averageColor = function02;
        this.$textColorAuto = j;
        this.$textColorEnabled = j2;
        this.$enabled = (short) i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        wg1 p0 = (wg1) obj;
        ((Integer) obj2).intValue();
        // The mask is always derived from the constant 1, never from the incoming integer.
        int $changed = ParcelHelper.spreadBits(1);
        ApkSignatureUtils.CompetitionHeader(this.$label, this.$onClick, this.$textColor, this.$text, this.$textSize, this.$averageText, this.$averageColor, this.$textColorAuto, this.$textColorEnabled, p0, $changed, this.$enabled);
        return Unit.INSTANCE;
    }
}

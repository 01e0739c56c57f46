/*
 * Treats text as precomputed when it is a platform PrecomputedText or a PrecomputedCharSequence.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextChecker extends TextPrecomputeCheck {
    @Override
    public final boolean isPrecomputed(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText || charSequence instanceof PrecomputedCharSequence;
    }
}

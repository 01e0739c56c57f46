/*
 * Adapts an Android AutofillValue to the AutofillValueReader interface. Each getter returns the
 * toggle or text content only when the wrapped value holds that type, and null otherwise.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueWrapper
implements AutofillValueReader {
    public final AutofillValue value;

    public AutofillValueWrapper(AutofillValue autofillValue) {
        this.value = autofillValue;
    }

    /**
     * A null result means the value is not a toggle, not that it is false.
     */
    public final Boolean getToggleValue() {
        if (value.isToggle()) {
            return value.getToggleValue();
        }
        return null;
    }

    public final CharSequence getTextValue() {
        if (value.isText()) {
            return value.getTextValue();
        }
        return null;
    }
}

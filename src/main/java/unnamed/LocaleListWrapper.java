/*
 * Wraps a LocaleList and makes equality, hash code and text depend on the wrapped list alone.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList locales;

    public LocaleListWrapper(LocaleList locales) {
        this.locales = locales;
    }

    @Override
    public final boolean equals(Object other) {
        // other must be a LocaleListWrapper; any other type throws ClassCastException and null
        // throws NullPointerException instead of returning false.
        LocaleList otherLocales = ((LocaleListWrapper)other).locales;
        return this.locales.equals(otherLocales);
    }

    @Override
    public final int hashCode() {
        return this.locales.hashCode();
    }

    @Override
    public final String toString() {
        return this.locales.toString();
    }
}

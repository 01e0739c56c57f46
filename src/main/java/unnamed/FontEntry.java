/*
 * Pairs a font family and style with a Typeface that starts null and is assigned later.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontEntry {
    public Typeface typeface;
    public final String family;
    public final String style;

    public FontEntry(String family, String name, String style) {
        this.family = family;
        this.style = style;
    }
}

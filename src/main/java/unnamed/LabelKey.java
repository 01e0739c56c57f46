/*
 * Holds a string with start and end positions as a key whose equality ignores the start when
 * either side's start is negative.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public class LabelKey {
    public final String text;
    public final int start;
    public final int end;

    public LabelKey(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LabelKey)) return false;
        LabelKey that = (LabelKey) o;
        // A negative start on either side means the start is not compared.
        if (this.start < 0 || that.start < 0) {
            return TextUtils.equals(this.text, that.text) && this.end == that.end;
        } else {
            return TextUtils.equals(this.text, that.text) && this.start == that.start && this.end == that.end;
        }
    }

    @Override
    public final int hashCode() {
        // Start is left out so that keys equal under the negative-start rule still hash alike:
        // ("a", -1, 5) equals ("a", 3, 5), and both hash from "a" and 5.
        return Objects.hash(text, end);
    }
}

/*
 * Sets a TextView's text to the bidi-wrapped text, two spaces and a suffix, with the suffix shown
 * in its own color and pixel size taken from resources. If the combined string measures wider than
 * the view's width minus its start and end padding, the text is cut character by character until
 * it fits together with an ellipsis and the suffix. Width is read when run executes; before layout
 * it is 0, so the text shrinks to just the ellipsis.
 */
package unnamed;

import android.graphics.Paint;
import android.text.BidiFormatter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public final class SuffixedTextRunnable implements Runnable {
    public final int colorRes;
    public final String suffix;
    public final String text;
    public final int textSizeRes;
    public final TextView view;

    public SuffixedTextRunnable(View view, TextView textView, String text, String suffix, int colorRes, int textSizeRes) {
        this.view = textView;
        this.text = text;
        this.suffix = suffix;
        this.colorRes = colorRes;
        this.textSizeRes = textSizeRes;
    }

    @Override
    public final void run() {
        Paint paint = this.view.getPaint();
        paint.getClass();
        BidiFormatter instance = BidiFormatter.getInstance();
        // Wrapping may add direction marks, which is why later offsets use the wrapped string's
        // length rather than the length of text.
        String unicodeWrap = instance.unicodeWrap(this.text);
        if (paint.measureText(unicodeWrap + "  " + this.suffix) > (this.view.getWidth() - this.view.getPaddingStart()) - this.view.getPaddingEnd()) {
            // Truncate the text so that it, the ellipsis and the suffix fit the available width
            float width = (((this.view.getWidth() - this.view.getPaddingStart()) - this.view.getPaddingEnd()) - paint.measureText("  " + this.suffix)) - paint.measureText("...");
            unicodeWrap.getClass();
            char[] charArray = unicodeWrap.toCharArray();
            charArray.getClass();
            float f = 0.0f;
            String truncated = "";
            // Character widths are measured one at a time and summed, so kerning between pairs is
            // ignored; the loop stops at the first character that overflows. With a 50 px limit
            // and 12 px characters, four are kept (48 px) and the fifth would reach 60.
            for (char c : charArray) {
                f += paint.measureText(String.valueOf(c));
                if (f > width) {
                    break;
                }
                truncated = new StringBuilder(truncated).append(c).toString();
            }
            // The ellipsis is added even when no character fit, leaving just "..." in front of the
            // suffix.
            unicodeWrap = truncated.concat("...");
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(unicodeWrap + "  " + this.suffix);
        int color = this.view.getContext().getColor(this.colorRes);
        int dimensionPixelSize = this.view.getResources().getDimensionPixelSize(this.textSizeRes);
        // The suffix span starts after the text and its two spaces. For example, a 5-char text
        // with suffix "kg" spans 7 to 9.
        int suffixStart = unicodeWrap.length() + 2;
        int suffixEnd = this.suffix.length() + suffixStart;
        // Both spans are exclusive at each end, so text inserted at the suffix boundaries does not
        // pick up the suffix's size or color.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(dimensionPixelSize), suffixStart, suffixEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), suffixStart, suffixEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.view.setText(spannableStringBuilder);
    }
}

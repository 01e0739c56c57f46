package unnamed;

import android.graphics.Paint;
import android.text.BidiFormatter;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

/**
 * This must run after layout. Before layout getWidth() is 0, the available width goes negative,
 * and the text collapses to just "...".
 */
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
        TextView textView = this.view;
        Paint paint = textView.getPaint();
        paint.getClass();
        BidiFormatter instance = BidiFormatter.getInstance();
        String text = this.text;
        String unicodeWrap = instance.unicodeWrap(text);
        String suffix = this.suffix;
        // Available width is the view width minus the start and end padding. The two spaces count
        // toward the measured width.
        if (paint.measureText(unicodeWrap + "  " + suffix) > (textView.getWidth() - textView.getPaddingStart()) - textView.getPaddingEnd()) {
            // Truncate the text so that it, the ellipsis and the suffix fit the available width
            float width = (((textView.getWidth() - textView.getPaddingStart()) - textView.getPaddingEnd()) - paint.measureText("  " + suffix)) - paint.measureText("...");
            unicodeWrap.getClass();
            char[] charArray = unicodeWrap.toCharArray();
            charArray.getClass();
            float f = 0.0f;
            String truncated = "";
            for (char c : charArray) {
                // Widths are summed one character at a time. This can differ slightly from
                // measuring the joined string.
                f += paint.measureText(String.valueOf(c));
                if (f > width) {
                    break;
                }
                truncated = new StringBuilder(truncated).append(c).toString();
            }
            unicodeWrap = truncated.concat("...");
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(unicodeWrap + "  " + suffix);
        int color = textView.getContext().getColor(this.colorRes);
        int dimensionPixelSize = textView.getResources().getDimensionPixelSize(this.textSizeRes);
        // The suffix span starts after the text and its two spaces. For example, a 5-char text
        // with suffix "kg" spans 7 to 9. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        int length = unicodeWrap.length() + 2;
        int length2 = suffix.length() + length;
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(dimensionPixelSize), length, length2, 33);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), length, length2, 33);
        textView.setText(spannableStringBuilder);
    }
}

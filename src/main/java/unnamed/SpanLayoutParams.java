/*
 * Layout params that add a span index and a span size to ItemLayoutParams. Only the
 * width-and-height constructor sets them, to -1 and 0. The other constructors leave Java's default
 * of 0 in both fields.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class SpanLayoutParams extends ItemLayoutParams {

    public int spanIndex;
    public int spanSize;

    public SpanLayoutParams(int i, int i2) {
        super(i, i2);
        this.spanIndex = -1;
        this.spanSize = 0;
    }

    public SpanLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SpanLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public SpanLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

}

// Stand-in for androidx.percentlayout's PercentRelativeLayout, which no registry here serves: a plain
// RelativeLayout, so layouts and bindings that name it inflate; percentage sizes are not applied.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {
    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

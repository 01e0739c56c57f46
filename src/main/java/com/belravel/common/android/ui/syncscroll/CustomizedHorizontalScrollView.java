package com.belravel.common.android.ui.syncscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that tells its listener where it scrolled, so that two of them (a
 * table's header and its rows) scroll together.
 */
public class CustomizedHorizontalScrollView extends HorizontalScrollView {
    private ScrollListener scrollListener;

    public CustomizedHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldL, int oldT) {
        super.onScrollChanged(l, t, oldL, oldT);
        if (scrollListener != null) scrollListener.onScrollChanged(this, l, t, oldL, oldT);
    }
}

package com.belravel.common.android.ui.syncscroll;

import android.view.View;

/**
 * Hears a view's scrolling, e.g. to scroll another view along with it.
 */
public interface ScrollListener {
    void onScrollChanged(View v, int l, int t, int oldL, int oldT);
}

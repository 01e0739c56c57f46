/*
 * Makes a smooth scroll to a row end with that row at the top of the list. Each request builds its
 * own scroller and hands it to the layout manager to run.
 */
package com.belravel.common.android.ui.recycler.customlayoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** A vertical list whose smooth scroll to a row stops with that row at the top. */
public class SmoothScrollToTopLinearLayoutManager extends LinearLayoutManager {
    public SmoothScrollToTopLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                // Aligns the target row's top with the list's top even when scrolling down, where
                // the default would stop with the row at the bottom.
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}

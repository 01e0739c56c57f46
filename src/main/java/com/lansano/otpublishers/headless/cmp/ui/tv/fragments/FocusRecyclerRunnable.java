/*
 * Runnable posted against a TvPreferenceCenterFragment2: action 0 makes backButton important for
 * accessibility, and any other action focuses the groupList item at focusedItemIndex.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FocusRecyclerRunnable implements Runnable {
    public final byte action;
    public final TvPreferenceCenterFragment2 fragment;

    public FocusRecyclerRunnable(TvPreferenceCenterFragment2 fragment2, byte b) {
        action = b;
        fragment = fragment2;
    }

    @Override
    public final void run() {
        byte b = action;
        TvPreferenceCenterFragment2 tvPreferenceCenterFragment2 = fragment;
        switch (b) {
            case 0:
                View view = tvPreferenceCenterFragment2.backButton;
                view.getClass();
                // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
                view.setImportantForAccessibility(1);
                return;
            default:
                RecyclerView recyclerView = tvPreferenceCenterFragment2.groupList;
                recyclerView.getClass();
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                layoutManager.getClass();
                // focusedItemIndex is read when the runnable runs, not when it was posted; if q
                // gives no view for that index, nothing happens.
                View itemView = layoutManager.q(tvPreferenceCenterFragment2.focusedItemIndex);
                if (itemView != null) {
                    itemView.requestFocus();
                    // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, sent after requestFocus so
                    // accessibility services learn of the newly focused item.
                    itemView.sendAccessibilityEvent(8);
                    return;
                }
                return;
        }
    }
}
